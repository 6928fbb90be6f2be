/*
 * Drives the maintenance detail screen by passing view requests to DataManager and reporting each
 * outcome back to the attached view. Every method shows loading, subscribes an Rx chain that runs
 * on the io scheduler and delivers on the main thread, and adds it to the shared
 * compositeDisposable. A responseCode inside the success range goes to a method-specific view
 * callback; any other code, or an error left after retrying, goes to showError. Loading is hidden
 * before the view sees any outcome.
 */
package com.renlara.androidapp.mvp.view.maintenance.detail

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.MaintenanceCompletedRequest
import com.renlara.androidapp.mvp.data.remote.model.request.MaintenanceLogRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Generic over the view type, so any MaintenanceDetailView implementation can attach; mDataManager
 * is the only data source used.
 */
class MaintenanceDetailPresenter<V : MaintenanceDetailContract.MaintenanceDetailView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V>(
    schedulerProvider,
    disposable
), MaintenanceDetailContract.MaintenanceDetailPresenter {

    /**
     * getMvpView() is force-unwrapped here and in each callback, so a view must be attached both
     * at call time and when results arrive.
     */
    override fun getMaintenanceList(customerId: String, assetId: String) {
        getMvpView()!!.showLoading()
        // retryWhen hands each upstream error to DeviceAvailabilityRetryWithDelay, set up with
        // Constant.MAX_RETRIES and Constant.RETRY_DELAY, which decides whether to resubscribe;
        // only errors it passes on reach the error lambda. observeOn moves the callbacks to the
        // main thread, where the view is touched.
        compositeDisposable.add(
            mDataManager.getMaintenanceList(customerId, assetId)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { model ->
                        if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                            getMvpView()!!.hideLoading()
                            getMvpView()!!.showData(model)
                        } else {
                            // A delivered response with a non-success code is reported with the
                            // server's responseMessage, not as an exception.
                            getMvpView()!!.hideLoading()
                            getMvpView()!!.showError(model.responseMessage)
                        }
                    }, { e ->
                        getMvpView()!!.hideLoading()
                        // A throwable whose message is null shows the text "null", because
                        // toString is called on the nullable message.
                        getMvpView()!!.showError(e.message.toString())
                    })
        )
    }

    /**
     * Same flow as getMaintenanceList, with type forwarded unchanged to getMaintenanceLogs and
     * success sent to showLogs.
     */
    override fun getLogs(customerId: String, assetId: String, type: String) {
        getMvpView()!!.showLoading()
        compositeDisposable.add(
            mDataManager.getMaintenanceLogs(customerId, assetId, type)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { model ->
                        if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                            getMvpView()!!.hideLoading()
                            getMvpView()!!.showLogs(model)
                        } else {
                            getMvpView()!!.hideLoading()
                            getMvpView()!!.showError(model.responseMessage)
                        }
                    }, { e ->
                        getMvpView()!!.hideLoading()
                        getMvpView()!!.showError(e.message.toString())
                    })
        )
    }

    /**
     * Arguments go to MaintenanceLogRequest by position, so reordering parameters here or in its
     * constructor would swap odometerReading and milage, which share the Double type, without a
     * compile error.
     */
    override fun setLogs(
        customerID: String,
        assetId: String,
        date: String,
        type: String,
        state: Int,
        odometerReading: Double,
        milage: Double
    ) {
        getMvpView()!!.showLoading()
        val request = MaintenanceLogRequest(
            customerID,
            assetId,
            date,
            type,
            state,
            odometerReading,
            milage
        )
        compositeDisposable.add(
            mDataManager.setMaintenanceLogs(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { model ->
                        if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                            getMvpView()!!.hideLoading()
                            // Success is reported through onLogUpdate with the returned model
                            // rather than through showLogs.
                            getMvpView()!!.onLogUpdate(model)
                        } else {
                            getMvpView()!!.hideLoading()
                            getMvpView()!!.showError(model.responseMessage)
                        }
                    }, { e ->
                        getMvpView()!!.hideLoading()
                        getMvpView()!!.showError(e.message.toString())
                    })
        )
    }

    /**
     * Posts a MaintenanceCompletedRequest built positionally from the four strings, with the same
     * retry, threading and error handling as setLogs.
     */
    override fun setMarkCompleted(
        customerID: String,
        assetId: String,
        date: String,
        type: String
    ) {
        getMvpView()!!.showLoading()
        val request = MaintenanceCompletedRequest(
            customerID,
            assetId,
            date,
            type
        )
        compositeDisposable.add(
            mDataManager.setMaintenanceCompleted(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { model ->
                        if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                            getMvpView()!!.hideLoading()
                            // Success is reported through onMarkComplete with the returned model.
                            getMvpView()!!.onMarkComplete(model)
                        } else {
                            getMvpView()!!.hideLoading()
                            getMvpView()!!.showError(model.responseMessage)
                        }
                    }, { e ->
                        getMvpView()!!.hideLoading()
                        // Errors that survive the retry handler end here, with loading cleared
                        // first so the view does not stay in its loading state.
                        getMvpView()!!.showError(e.message.toString())
                    })
        )
    }

}
