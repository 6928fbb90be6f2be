/*
 * Asks the data manager for an OTP tied to a phone number and email, then reports the result to
 * the attached view. The request is retried through DeviceAvailabilityRetryWithDelay, runs on the
 * io scheduler and delivers results on the main thread. Its subscription goes into the
 * CompositeDisposable passed to BasePresenter. A view must be attached before getOTP runs, because
 * each view access uses !!.
 */
package com.renlara.androidapp.mvp.view.signup

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.OTPRequest
import com.renlara.androidapp.mvp.data.remote.model.response.OTPResponse
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class SignUpPresenter<V : SignUpContract.SignUpView> @Inject constructor(
        val mDataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), SignUpContract.SignUpPresenter {
    override fun getOTP(mobilePhNo: String, email: String) {

        mvpView!!.showLoading()

        val request = OTPRequest(mobilePhNo, email)
        // subscribeOn still moves the upstream request to the io scheduler even though it comes
        // after observeOn, so retries run off the main thread.
        compositeDisposable.add(mDataManager.getOTP(request)
                .retryWhen(
                        DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ model: BaseModel<OTPResponse> ->
                    if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.showOTP(model)
                        mvpView!!.hideLoading()
                    } else {
                        mvpView!!.hideLoading()
                        // A reply whose code falls outside the success range counts as a failure,
                        // and the server's message is shown as the error.
                        mvpView!!.showError(model.responseMessage)
                    }
                }, { e: Throwable ->
                    mvpView!!.hideLoading()
                    // If the throwable has no message, toString on the null gives the text "null",
                    // and that text is what the view shows.
                    mvpView!!.showError(e.message.toString())
                }))
    }

}
