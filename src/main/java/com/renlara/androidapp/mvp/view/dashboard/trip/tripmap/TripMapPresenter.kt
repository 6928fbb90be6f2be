/*
 * Loads vehicle location and trip route data through DataManager and sends the results to the
 * attached trip map view. Both methods follow the same flow. Each shows loading, subscribes on the
 * IO scheduler and retries through DeviceAvailabilityRetryWithDelay. On the main thread it then
 * hides loading and delivers either the model or the error text. Each subscription is added to the
 * CompositeDisposable passed to BasePresenter.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap

import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class TripMapPresenter<V : TripMapContract.TripMapView>
@Inject internal constructor(val mDataManager: DataManager, schedulerProvider: SchedulerProvider,
                             disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), TripMapContract.TripMapPresenter {

    override fun vehicleLocation(assetId: String) {
        // A view must be attached, because mvpView!! throws if it is null, both here and in the
        // callbacks.
        mvpView!!.showLoading()
        this.compositeDisposable.add(this.mDataManager.geVehicleLocation(
                assetId)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->
                    mvpView!!.hideLoading()
                    mvpView!!.showVehicleLocation(model)
                }, { e ->
                    mvpView!!.hideLoading()
                    // A throwable with no message is shown as the text "null", because calling
                    // toString on a null String gives that.
                    mvpView!!.showError(e.message.toString())
                }))
    }

    override fun tripMap(tripId: String) {
        mvpView!!.showLoading()
        // Uses the same pipeline as vehicleLocation and differs only in the request and in the
        // view method that receives the result.
        this.compositeDisposable.add(this.mDataManager.getTripRoute(
                tripId)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->
                    mvpView!!.hideLoading()
                    mvpView!!.showData(model)
                }, { e ->
                    mvpView!!.hideLoading()
                    mvpView!!.showError(e.message.toString())
                }))
    }

}
