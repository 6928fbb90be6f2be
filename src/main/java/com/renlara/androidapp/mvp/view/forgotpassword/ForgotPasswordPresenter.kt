/*
 * Sends a forgot-password request built from the temporary and new passwords through DataManager
 * and reports the outcome to the attached view. Loading is shown first. The call runs on the IO
 * scheduler with device-availability retries, and results are delivered on the main thread.
 * Loading is hidden before data or an error is shown.
 */
package com.renlara.androidapp.mvp.view.forgotpassword

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.ForgotPasswordRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/***
 * Class: ForgotPasswordPresenter
 * Desc: Detail of logic of business for forgot password, implementation of interface methods
 * that communicate with view using callback mechanism
 *
 ***/

open class ForgotPasswordPresenter<V : ForgotPasswordContract.ForgotPasswordView> @Inject
constructor(val mDataManager: DataManager, schedulerProvider: SchedulerProvider,
                     disposable: CompositeDisposable) : BasePresenter<V>(schedulerProvider, disposable), ForgotPasswordContract.ForgotPasswordPresenter {

    // A view must already be attached, because every mvpView!! access throws if none is set.
    override fun forgotPassword(tempPassword: String, newPassword: String) {

        mvpView!!.showLoading()
        val request = ForgotPasswordRequest(tempPassword, newPassword)

        // The subscription joins the shared CompositeDisposable so it can be disposed with the
        // presenter's others; retryWhen resubscribes per DeviceAvailabilityRetryWithDelay using
        // Constant.MAX_RETRIES and Constant.RETRY_DELAY.
        compositeDisposable.add(
                mDataManager.forgotPassword(request)
                        .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(
                                { data ->
                                    if (ResponseCode.isBetweenSuccessRange(data.responseCode)) {
                                        mvpView!!.hideLoading()
                                        mvpView!!.showData(data)
                                    } else {
                                        // A reply outside the success range still arrives as data,
                                        // so the server's responseMessage is shown as the error.
                                        mvpView!!.hideLoading()
                                        mvpView!!.showError(data.responseMessage)
                                    }
                                }, { error ->
                            mvpView!!.hideLoading()
                            // A throwable without a message is shown as the text "null".
                            mvpView!!.showError(error.message.toString())
                        })
        )
    }

}
