/*
 * Loads a customer asset's maintenance list and records maintenance log entries through
 * DataManager, reporting each result to the attached view. Both operations follow one pattern:
 * show loading, subscribe on the IO scheduler with device-availability retries, observe on the
 * main thread, and add the subscription to the shared CompositeDisposable. A success-range
 * response code sends the list to showData or the log result to onLogUpdate. Any other code, or a
 * stream error, hides loading and passes a message to showError. A view must be attached before
 * either call, since every access uses mvpView!!.
 */
package com.renlara.androidapp.mvp.view.maintenance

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

/***
 * Class: MaintenanceDefaultPresenter
 * Desc: Detail of logic of business for Maintenance, implementation of interface methods
 * that communicate with view using callback mechanism
 *
 ***/

class MaintenanceDefaultPresenter<V : MaintenanceDefaultContract.MaintenanceDefaultView> @Inject
constructor(val mDataManager: DataManager, schedulerProvider: SchedulerProvider,
                     disposable: CompositeDisposable) : BasePresenter<V>(schedulerProvider, disposable), MaintenanceDefaultContract.MaintenanceDefaultPresenter {
    // Loading is shown before subscribing, so the view stays busy while retries run; retryWhen
    // resubscribes per DeviceAvailabilityRetryWithDelay with Constant.MAX_RETRIES and
    // Constant.RETRY_DELAY.
    override fun getMaintenanceList(customerId: String, assetId: String) {
        mvpView!!.showLoading()
        compositeDisposable.add(
                mDataManager.getMaintenanceList(customerId, assetId)
                        .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(
                                { data ->
                                    if (ResponseCode.isBetweenSuccessRange(data.responseCode)) {
                                        mvpView!!.hideLoading()
                                        mvpView!!.showData(data)
                                    } else {
                                        // A non-success code still arrives as data, so the
                                        // server's responseMessage is shown instead of the list.
                                        mvpView!!.hideLoading()
                                        mvpView!!.showError(data.responseMessage)
                                    }
                                }, { error ->
                            mvpView!!.hideLoading()
                            mvpView!!.showError(error.message.toString())
                        }))
    }

    // Passes all seven arguments unchanged into MaintenanceLogRequest in the same order, without
    // validating any of them here.
    override fun setLogs(customerID: String, assetId: String, date: String, type: String,
                         state: Int, odometerReading: Double, milage: Double) {
        mvpView!!.showLoading()
        val request = MaintenanceLogRequest(customerID, assetId, date, type, state,
                odometerReading, milage)
        compositeDisposable.add(
                mDataManager.setMaintenanceLogs( request)
                        .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(
                                { data ->
                                    if (ResponseCode.isBetweenSuccessRange(data.responseCode)) {
                                        mvpView!!.hideLoading()
                                        // The result goes to onLogUpdate rather than showData, so
                                        // the view handles a saved log separately from a list
                                        // load.
                                        mvpView!!.onLogUpdate(data)
                                    } else {
                                        mvpView!!.hideLoading()
                                        mvpView!!.showError(data.responseMessage)
                                    }
                                }, { error ->
                            mvpView!!.hideLoading()
                            mvpView!!.showError(error.message.toString())
                        }))
    }

}
