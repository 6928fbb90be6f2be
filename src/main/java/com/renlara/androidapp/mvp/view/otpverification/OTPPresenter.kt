/*
 * Drives the OTP screen: it asks DataManager to send a one-time code for a phone number and email,
 * and to verify a submitted code. Each call shows the loading indicator and runs its request on
 * the io scheduler, with retries through DeviceAvailabilityRetryWithDelay. The result is delivered
 * on the Android main thread. A response code in ResponseCode's success range goes to showData or
 * showOTP. Any other code, or an error that survives the retries, goes to showError with loading
 * hidden.
 */
package com.renlara.androidapp.mvp.view.otpverification

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.OTPRequest
import com.renlara.androidapp.mvp.data.remote.model.request.OTPVerificationRequest
import com.renlara.androidapp.mvp.data.remote.model.response.OTPResponse
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OTPPresenter<V : OTPContract.OTPView>
@Inject constructor(val mDataManager: DataManager, schedulerProvider: SchedulerProvider
                    , disposable: CompositeDisposable) : BasePresenter<V>(schedulerProvider, disposable), OTPContract.OTPPresenter {

    override fun verifyOTP(request: OTPVerificationRequest) {
        // A view must be attached before this call, because mvpView!! throws NullPointerException
        // when it is null, here and in both callbacks.
        mvpView!!.showLoading()
        // subscribeOn still puts the request on the io scheduler although it is written after
        // observeOn, while observeOn moves both callbacks to the main thread.
        compositeDisposable.add(
            mDataManager
                .verifyOTP(request)
                .retryWhen(
                    DeviceAvailabilityRetryWithDelay(
                        Constant.MAX_RETRIES,
                        Constant.RETRY_DELAY
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseModel<Boolean>> { model ->
                    if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.showData(model)
                    } else {
                        mvpView!!.hideLoading()
                        // A reply that arrives with a code outside the success range is reported
                        // with the server's responseMessage, not as an error.
                        mvpView!!.showError(model.responseMessage)
                    }
                }, Consumer { e ->
                    mvpView!!.hideLoading()
                    // Errors reach here only once retryWhen stops retrying. A throwable with no
                    // message shows the text "null".
                    mvpView!!.showError(e.message.toString())
                }
                ))
    }

    override fun getOTP(mobilePhNo: String, email: String) {
        mvpView!!.showLoading()
        // The phone number and email go into the request body exactly as given.
        val request = OTPRequest(mobilePhNo, email)
        compositeDisposable.add(
            mDataManager
                .getOTP(request)
                .retryWhen(
                    DeviceAvailabilityRetryWithDelay(
                        Constant.MAX_RETRIES,
                        Constant.RETRY_DELAY
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseModel<OTPResponse>> { model ->
                    if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.showOTP(model)
                        mvpView!!.hideLoading()
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(model.responseMessage)
                    }
                }, Consumer { e ->
                    mvpView!!.hideLoading()
                    mvpView!!.showError(e.message.toString())
                }
                ))
    }

}
