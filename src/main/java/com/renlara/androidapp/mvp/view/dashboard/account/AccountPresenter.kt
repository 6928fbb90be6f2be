/*
 * Loads customer info and vehicle odometer readings from DataManager on the io scheduler and
 * delivers them to the attached view on the Android main thread. Each request shows loading first,
 * and every outcome hides loading before a view callback runs: a success code, a failure code or a
 * stream error. Subscriptions join the CompositeDisposable handed to BasePresenter. A successful
 * customer-info fetch is also cached to preferences as JSON.
 */
package com.renlara.androidapp.mvp.view.dashboard.account

import com.google.gson.Gson
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.CustomerInfoRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountPresenter<V : AccountContract.AccountView> @Inject internal constructor(val mDataManager: DataManager,
                                                                                     schedulerProvider: SchedulerProvider,
                                                                                     disposable: CompositeDisposable) :
        BasePresenter<V>(schedulerProvider, disposable), AccountContract.AccountPresenter {

    override fun getCustomerInfo(customerId: String) {
        // A view must be attached: mvpView!! throws otherwise, both here and in every callback
        // below.
        mvpView!!.showLoading()
        val request = CustomerInfoRequest(customerId)

        // retryWhen resubscribes the source through DeviceAvailabilityRetryWithDelay before any
        // error reaches subscribe. subscribeOn moves the request onto io, and observeOn brings
        // results back to the main thread.
        compositeDisposable.add(mDataManager.getCustomerInfo(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        // The data is serialised to JSON and stored under accountDetail before the
                        // view is told, so the cached copy is already present when
                        // getCustomerInfoResponse runs.
                        val accountDetail = Gson().toJson(it.data)
                        mDataManager.mPreferencesHelper.putString("accountDetail", accountDetail)
                        mvpView!!.hideLoading()
                        mvpView!!.getCustomerInfoResponse(it)
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(it.responseMessage)
                    }
                }) {
                    mvpView!!.hideLoading()
                    // A throwable with no message shows the text null, because toString on a null
                    // String? returns that.
                    mvpView!!.showError(it.message.toString())
                })
    }

    override fun getVehicleOdometer(assetId: String) {
        mvpView!!.showLoading()

        compositeDisposable.add(mDataManager.getVehicleOdometer(assetId)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.showData(it)
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(it.responseMessage)
                    }
                }) {
                    mvpView!!.hideLoading()
                    mvpView!!.showError(it.message.toString())
                })
    }
}
