/*
 * Sends emergency-contact updates and loads customer info through DataManager, running each call
 * on the IO scheduler and delivering results on the Android main thread. Each subscription joins
 * the shared compositeDisposable. A loaded emergency contact is cached as JSON under the same
 * preference key the sign-in flow writes.
 */
package com.renlara.androidapp.mvp.view.setting.EditSetting

import com.google.gson.Gson
import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.CustomerInfoRequest
import com.renlara.androidapp.mvp.data.remote.model.request.EmergencyContactRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EditSettingPresenter<V : EditSettingContract.EditSettingView> @Inject
constructor(val mDataManager: DataManager, schedulerProvider: SchedulerProvider, disposable: CompositeDisposable) : BasePresenter<V>(schedulerProvider, disposable), EditSettingContract.EditSettingPresenter {
    override fun editEmergencyContect(emergencyContactRequest: EmergencyContactRequest) {
        // Loading is shown before subscribing, and every path below hides it again before showing
        // data or an error.
        getMvpView()!!.showLoading()

        // Only errors go through DeviceAvailabilityRetryWithDelay; a response whose code is
        // outside the success range arrives as normal data and is not retried.
        compositeDisposable.add(mDataManager.updateEmergencyContact(emergencyContactRequest)
            .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeOn(Schedulers.io()).subscribe(Consumer { response ->

                if (ResponseCode.isBetweenSuccessRange(response.responseCode)) {
                    getMvpView()!!.hideLoading()
                    getMvpView()!!.showData(response)
                } else {
                    getMvpView()!!.hideLoading()
                    getMvpView()!!.showError(response.responseMessage)
                }
            }, Consumer { throwable ->
                getMvpView()!!.hideLoading()
                // A throwable with no message shows the text "null", because toString is called on
                // the nullable message.
                getMvpView()!!.showError(throwable.message.toString())
            })
        )
    }

    // Unlike the update call, this one leaves the loading indicator untouched.
    override fun getCustomerInfo(cust_id: String) {
        val customerInfoRequest = CustomerInfoRequest(cust_id)

        compositeDisposable.add(mDataManager.getCustomerInfo(customerInfoRequest)
            .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeOn(Schedulers.io()).subscribe(Consumer { response ->

                if (ResponseCode.isBetweenSuccessRange(response.responseCode)) {

                    Gson().toJson(response.data)
                    // If data is null this throws inside the success consumer, and RxJava routes
                    // that exception to the error consumer below, so the view gets showError.
                    val emergencyContactJson = Gson().toJson(response.data!!.emergencyContact)

                    mDataManager.mPreferencesHelper.putString("emergencyContact", emergencyContactJson)

                    getMvpView()!!.showDataEdit(response)
                } else {
                    getMvpView()!!.showError(response.responseMessage)
                }
            }, Consumer { throwable ->
                getMvpView()!!.showError(throwable.message.toString())
            })
        )
    }
}
