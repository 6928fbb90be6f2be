/*
 * Sends a new customer's name, phone, email and chosen password to the sign-up call and reports
 * the result to the attached view. signUp shows a loading indicator, builds a SignUpRequest and
 * subscribes to DataManager.signUp with retries. A response code in the success range passes the
 * whole response to showData. An out-of-range code or a stream error ends in showError, and every
 * path hides the loading indicator.
 */
package com.renlara.androidapp.mvp.view.setpassword

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.SignUpRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SetPasswordPresenter<V : SetPasswordContract.SetPasswordView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), SetPasswordContract.SetPasswordPresenter {

    override fun signUp(customerFName: String, customerLName: String, customerPhone: String, customerEmail: String, newPassword: String) {
        mvpView!!.showLoading()
        val signUpRequest = SignUpRequest(customerFName, customerLName, customerPhone, customerEmail, newPassword)
        // The subscription joins the shared compositeDisposable so it can be disposed with the
        // presenter's others; subscribeOn runs the request on the io scheduler wherever it sits in
        // the chain, and observeOn delivers results on the main thread where the view is touched.
        compositeDisposable.add(
            mDataManager.signUp(signUpRequest).retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView!!.showData(it)
                        mvpView!!.hideLoading()
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(it.responseMessage)

                    }
                }, Consumer {
                    // Reached only once retryWhen, using DeviceAvailabilityRetryWithDelay with
                    // Constant.MAX_RETRIES and Constant.RETRY_DELAY, passes an error on; toString
                    // still gives the view a string when the throwable's message is null.
                    mvpView!!.showError(it.message.toString())
                    mvpView!!.hideLoading()
                })
        )
    }
}
