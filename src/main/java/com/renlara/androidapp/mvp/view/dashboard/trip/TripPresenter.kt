/*
 * Loads an asset's trip list through DataManager on an IO thread and reports the result to the
 * attached TripView on the main thread, showing loading first and hiding it before either outcome.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip

import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class TripPresenter<V: TripContract.TripView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable) :
    BasePresenter<V>(schedulerProvider, disposable), TripContract.TripPresenter{

    override fun getTripList( assetId:String ,startDate:String , endDate:String) {
        // This throws if no view is attached, so call it only while one is.
        mvpView!!.showLoading()
        // Adding the subscription to compositeDisposable means disposing that container cancels
        // the request. Errors pass through DeviceAvailabilityRetryWithDelay first and reach the
        // error callback only once it stops retrying.
        compositeDisposable.add(mDataManager.getTripList(assetId,startDate,endDate)
            .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({model->
                mvpView!!.hideLoading()
                mvpView!!.showData(model)

            },{
                mvpView!!.hideLoading()
                // A throwable with no message produces the text "null" here.
                mvpView!!.showError(it.message.toString())
            }))

    }

}
