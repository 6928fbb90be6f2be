/*
 * Runs the add-maintenance screen's two network calls through DataManager and reports each outcome
 * to the attached view. The calls are the odometer lookup and the log submission. Both follow one
 * pattern: show loading, subscribe on the io scheduler, deliver on the Android main thread, and
 * add the subscription to compositeDisposable. A reply counts as success only when its code passes
 * ResponseCode.isBetweenSuccessRange. A view must be attached before either call, because mvpView
 * is dereferenced with !!.
 */
package com.renlara.androidapp.mvp.view.maintenance.add

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.MaintenanceLogRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * V is bound to AddMaintenanceView, so callbacks such as showOdometerReading resolve on mvpView.
 */
class AddMaintenancePresenter<V : AddMaintenanceContract.AddMaintenanceView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
) : BasePresenter<V>(schedulerProvider, disposable), AddMaintenanceContract.AddMaintenancePresenter {


    override fun getVehicleOdometer(assetId: String) {
        mvpView!!.showLoading()
        compositeDisposable.add(
            mDataManager.getVehicleOdometer(assetId)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // A reply that arrives with a non-success code still ends loading, and its
                        // responseMessage is shown as the error.
                        if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                            mvpView!!.hideLoading()
                            mvpView!!.showOdometerReading(it)
                        } else {
                            mvpView!!.hideLoading()
                            mvpView!!.showError(it.responseMessage)
                        }
                    },
                    {
                        // Errors that are not retried land here, and hideLoading runs first so the
                        // loading state is cleared.
                        mvpView!!.hideLoading()
                        mvpView!!.showError(it.message.toString())
                    }
                ))
    }

    override fun setLogs(
        customerID: String,
        assetId: String,
        date: String,
        type: String,
        state: Int,
        odometerReading: Double,
        milage: Double,
    ) {
        mvpView!!.showLoading()
        // The arguments are positional, so swapping the two Doubles odometerReading and milage
        // would compile but send each value in the other's field.
        val request = MaintenanceLogRequest(customerID, assetId, date, type, state, odometerReading, milage)
        compositeDisposable.add(
            mDataManager.setMaintenanceLogs(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                            mvpView!!.hideLoading()
                            mvpView!!.onLogUpdate(it)
                        } else {
                            mvpView!!.hideLoading()
                            mvpView!!.showError(it.responseMessage)
                        }
                    },
                    {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(it.message.toString())
                    }
                ))
    }

}
