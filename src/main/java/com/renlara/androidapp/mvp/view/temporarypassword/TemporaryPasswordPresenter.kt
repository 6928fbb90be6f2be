/*
 * Requests a temporary password for an email address and reports the outcome to the attached view,
 * with a loading state shown for the duration of the call. The request goes through DataManager as
 * an Rx stream that is retried, subscribed on the IO scheduler and observed on the main thread.
 * Its subscription is added to the base presenter's composite disposable.
 */
package com.renlara.androidapp.mvp.view.temporarypassword

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.TempPasswordRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TemporaryPasswordPresenter<V : TemporaryPasswordContract.TemporaryPasswordView> @Inject constructor(val mDataManager: DataManager,
                                                                                         schedulerProvider: SchedulerProvider, disposable: CompositeDisposable) : BasePresenter<V>(schedulerProvider, disposable), TemporaryPasswordContract.TemporaryPasswordPresenter {

    override fun temporaryPassword(email: String) {
        mvpView!!.showLoading()
        val request = TempPasswordRequest(email)
        // Errors go to the retry policy built from Constant.MAX_RETRIES and Constant.RETRY_DELAY
        // first, and only what it lets through reaches the error consumer. subscribeOn puts the
        // request on IO, while observeOn keeps the view calls on the main thread.
        compositeDisposable.add(mDataManager.temporaryPassword(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer{
                    model ->
                    if (ResponseCode.isBetweenSuccessRange(model!!.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.showData(model)
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(model.responseMessage)
                    }

                }, Consumer {
                    throwable ->
                    mvpView!!.hideLoading()
                    mvpView!!.showError(throwable.message.toString())
                }

                ))
    }
}
