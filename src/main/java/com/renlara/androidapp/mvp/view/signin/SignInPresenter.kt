/*
 * Logs a user in through DataManager and, on a success-range response code, passes the response to
 * the view. It then persists the session in preferences: login flags, the customer id, and the
 * account data and emergency contact as JSON. Non-success codes and failures hide loading and show
 * an error string, with socket timeouts replaced by a fixed server-unavailable message.
 */
package com.renlara.androidapp.mvp.view.signin

import com.google.gson.Gson
import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.LogInRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException

import javax.inject.Inject

class SignInPresenter<V : SignInContract.SignInView> @Inject
constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) :
    BasePresenter<V>(schedulerProvider, disposable), SignInContract.SignInPresenter {


    override fun login(emailOrMobile: String, password: String) {
        mvpView!!.showLoading()
        val logInRequest = LogInRequest(emailOrMobile, password)

        compositeDisposable.add(mDataManager.login(logInRequest)
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
            .subscribeOn(Schedulers.io()).subscribe(Consumer { response ->

                if (ResponseCode.isBetweenSuccessRange(response.responseCode)) {
                    mvpView!!.hideLoading()
                    // The view receives the response before any preference below is written, so
                    // code run synchronously from showData still sees the previously stored
                    // values.
                    mvpView!!.showData(response)

                    val accountDetailJson = Gson().toJson(response.data)
                    // A null data field throws here, after showData has already run, and RxJava
                    // sends that exception to the error consumer.
                    val emergencyContactJson = Gson().toJson(response.data!!.emergencyContact)

                    mDataManager.mPreferencesHelper.putBoolean("isLogin", true)
                    mDataManager.mPreferencesHelper.putBoolean("isTouch", false)
                    mDataManager.mPreferencesHelper.putString(
                        "customer_id",
                        response.data!!.customerID
                    )
                    mDataManager.mPreferencesHelper.putString("accountDetail", accountDetailJson)
                    // EditSettingPresenter writes the same key after loading customer info, so
                    // whichever of the two calls finishes last decides the stored value.
                    mDataManager.mPreferencesHelper.putString(
                        "emergencyContact",
                        emergencyContactJson
                    )


                } else {
                    mvpView!!.hideLoading()
                    mvpView!!.showError(response.responseMessage)
                }
            }, Consumer { throwable ->
                if (throwable is SocketTimeoutException) {
                    mvpView!!.hideLoading()
                    mvpView!!.showError("Sorry our server is currently not available temporarily. Please try again in few minutes")
                } else {
                    mvpView!!.hideLoading()
                    mvpView!!.showError(throwable.message.toString())
                }
            })
        )
    }
}
