/*
 * Fetches an event and trip route through the data manager and passes it to the attached view.
 * Each call shows a loading indicator, runs the request on the IO scheduler and retries through
 * DeviceAvailabilityRetryWithDelay. It then hides the indicator and delivers either the data or an
 * error message on the main thread.
 */
package com.renlara.androidapp.mvp.view.dashboard.event.eventmap

import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EventMapPresenter<V : EventMapContract.EventMapView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), EventMapContract.EventMapPresenter {

    override fun eventMap(eventId: String, tripId: String) {
        // Throws if no view is attached, so attach the view before calling this.
        mvpView!!.showLoading()
        compositeDisposable.add(
            mDataManager.getEventRoute(eventId, tripId)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    mvpView!!.hideLoading()
                    mvpView!!.showData(it)
                }, {
                    mvpView!!.hideLoading()
                    // A null error message reaches the view as the text "null".
                    mvpView!!.showError(it.message.toString())
                })
        )
    }

}
