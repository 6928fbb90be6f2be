/*
 * Keeps the settings switches in step with the server. switchState saves a toggle locally and then
 * sends it through setSwitchState, while getSwitchState fetches the current states for a customer
 * and asset. Both network calls retry through DeviceAvailabilityRetryWithDelay, run on the io
 * scheduler, deliver on the main thread and join the shared compositeDisposable. A success-range
 * response code goes to the view's response method; any other code, or a stream error, goes to the
 * matching error method.
 */
package com.renlara.androidapp.mvp.view.setting

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.SwitchStateRequestt
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider
import com.renlara.androidapp.util.widget.SwitchButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Setting presenter class include all setting business logic
 */
class SettingPresenter<V : SettingContract.SettingView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), SettingContract.SettingPresenter {

    override fun setSwitchState(switchStateRequest : SwitchStateRequestt) {

        compositeDisposable.add(
            mDataManager.setSwitchState(switchStateRequest).retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView!!.setSwitchStateResponse(it)
                    } else {
                        // Server rejections and thrown errors both arrive in errorSetSwitchState,
                        // so the view cannot tell them apart by which method is called.
                        mvpView!!.errorSetSwitchState(it.responseMessage)
                    }
                }, { error ->
                    mvpView!!.errorSetSwitchState(error.message.toString())
                })
        )
    }

    override fun switchState(mySwitch: SwitchButton) {
        // The switch's tag is the preference key and its checked state the value; this is saved
        // before the request, so the local setting changes even if the send later fails.
        mDataManager.mPreferencesHelper.putBoolean(
            mySwitch.tag.toString(),
            mySwitch.isChecked
        )
        // Arguments go as asset id and customer id read from preferences, then the tag, then the
        // state: 1 when checked and 0 when not, so turning a switch off sends 0.
        setSwitchState(SwitchStateRequestt(
            mDataManager.mPreferencesHelper.getString("asset_id").toString(),
            mDataManager.mPreferencesHelper.getString("customer_id").toString(),
            mySwitch.tag.toString(),
            if (mySwitch.isChecked) 1 else 0))
    }
    override fun getSwitchState(customerId: String, assetId: String) {

        compositeDisposable.add(
            mDataManager.getSwitchState(customerId, assetId).retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        // The whole BaseModel is handed over; the list of states is not unpacked
                        // here.
                        mvpView!!.getSwitchStateResponse(it)
                    } else {
                        mvpView!!.errorSwitchState(it.responseMessage.toString())
                    }
                }, { error ->
                    mvpView!!.errorSwitchState(error.message.toString())
                })
        )
    }
}
