/*
 * Turns dashboard screen requests into network calls through DataManager and hands the results
 * back to the attached view. Each method builds the same Rx chain: the DataManager call, a
 * DeviceAvailabilityRetryWithDelay retry wrapper, work on the io scheduler and delivery on the
 * Android main thread, with the subscription kept in the inherited compositeDisposable. Most
 * handlers check ResponseCode.isBetweenSuccessRange before forwarding data and send the
 * responseMessage or exception message to showError otherwise. The view must stay attached until
 * each result arrives, since every callback dereferences mvpView with !!.
 */
package com.renlara.androidapp.mvp.view.dashboard

import com.google.gson.Gson
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.CustomerInfoRequest
import com.renlara.androidapp.mvp.data.remote.model.request.FCMAddRequest
import com.renlara.androidapp.mvp.data.remote.model.request.NotificationCountRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SetPhotoRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.mvp.view.signin.VehicleNotifyDates
import com.renlara.androidapp.util.DateTime
import com.renlara.androidapp.util.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * schedulerProvider and disposable are passed to BasePresenter; the chains below pick their
 * schedulers directly instead of through schedulerProvider.
 */
class DashboardPresenter<V : DashboardContract.DashboardView> @Inject
constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), DashboardContract.DashboardPresenter {
    // Registers a push token without any view callback or loading indicator; both the success and
    // error handlers are empty, so the outcome is not reported anywhere.
    override fun addFCMToken(fcmAddRequest: FCMAddRequest) {
        compositeDisposable.add(
            mDataManager.addFCMToken(fcmAddRequest)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                })
        )
    }

    override fun getVehicleOdometer(assetId: String) {
        // Loading is shown before subscribing and hidden on each of the three outcomes (success,
        // non-success code, thrown error), so the indicator comes down however the call ends.
        mvpView!!.showLoading()
        compositeDisposable.add(
            mDataManager.getVehicleOdometer(assetId)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // hideLoading runs before the result callback, so the view gets its data with
                    // the indicator already down.
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.showOdometerReading(it)
                    } else {
                        mvpView!!.hideLoading();mvpView!!.showError(it.responseMessage)
                    }
                }, { mvpView!!.hideLoading();mvpView!!.showError(it.message.toString()) })
        )
    }

    // No loading indicator and no response-code check: any BaseModel that arrives, even one with a
    // failure code, goes straight to showNotificationCount, and only thrown errors reach
    // showError.
    override fun getNotificationCount(customerId: String,vehicleId:String,date: String) {
        val request = NotificationCountRequest(customerId, vehicleId,date)
        compositeDisposable.add(
            mDataManager.getNotificationCount(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                        mvpView!!.showNotificationCount(it)
                }, {
                    mvpView!!.showError(it.message.toString())
                })
        )
    }

    // Same loading and success-range flow as getVehicleOdometer, with the result going to
    // showData.
    override fun getDashboard(assetId: String) {
        mvpView!!.showLoading()
        compositeDisposable.add(
            mDataManager.getDasboard(assetId)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.showData(it)
                    } else {
                        mvpView!!.hideLoading(); mvpView!!.showError(it.responseMessage)
                    }
                }, { mvpView!!.hideLoading(); mvpView!!.showError(it.message.toString()) })
        )
    }

    // The customer id and image string travel together in one SetPhotoRequest; no loading
    // indicator is shown for this call.
    override fun setCustomerPhoto(customerId: String, customerImage: String) {
        val request = SetPhotoRequest(customerId, customerImage)
        compositeDisposable.add(
            mDataManager.setCustomerPhoto(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView!!.setPhotoResponse(it)
                    } else
                        mvpView!!.showError(it.responseMessage)
                }, { mvpView!!.showError(it.message.toString()) })
        )
    }

    override fun getCustomerPhoto(customerId: String) {
        // Reuses CustomerInfoRequest, which carries only the customer id, for the photo lookup.
        val request = CustomerInfoRequest(customerId)
        compositeDisposable.add(
            mDataManager.getCustomerPhoto(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView!!.getPhotoResponse(it)
                    } else
                        mvpView!!.showError(it.responseMessage)
                }, { mvpView!!.showError(it.message.toString()) })
        )
    }

    override fun getCustomerInfo(customerId: String) {
        val request = CustomerInfoRequest(customerId)
        compositeDisposable.add(
            mDataManager.getCustomerInfo(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        // The account data is saved as JSON under accountDetail on every
                        // successful call, replacing the previous copy, before the view is
                        // notified.
                        val data = Gson().toJson(it.data)
                        mDataManager.mPreferencesHelper.putString(
                            "accountDetail",
                            data
                        )

                        // vehicle notify list, created only once
                        if (mDataManager.mPreferencesHelper.getString(
                                "vehicle_dates_notify_list"
                            ).isNullOrEmpty()
                        ) {
                            // Builds one entry per vehicle, keyed by its position in the list and
                            // stamped with DateTime.getCurrentDate(); for three vehicles the list
                            // holds indexes 0, 1 and 2, all with the same date.
                            val notifyList = arrayListOf<VehicleNotifyDates>()
                            // it.data is asserted non-null on a success code; if vehicles is null
                            // nothing is saved, the key stays empty, and the list is built on a
                            // later successful call.
                            it.data!!.vehicles?.let { vehicles ->
                                vehicles.forEachIndexed { index, vehicle ->
                                    val date = DateTime.getCurrentDate()
                                    notifyList.add(
                                        VehicleNotifyDates(index, date)
                                    )
                                }
                                val jsonList = Gson().toJson(notifyList)
                                mDataManager.mPreferencesHelper.putString(
                                    "vehicle_dates_notify_list",
                                    jsonList
                                )
                            }
                        }

                        mvpView!!.getCustomerInfoResponse(it)
                    } else
                        mvpView!!.showError(it.responseMessage)
                }, { mvpView!!.showError(it.message.toString()) })
        )
    }

}
