/*
 * Loads points of interest near a latitude and longitude through DataManager and hands the result
 * to the attached PointOfInterestView. The request runs on the io scheduler, is retried through
 * DeviceAvailabilityRetryWithDelay, and its outcome arrives on the Android main thread. A response
 * code in the success range leads to showData. Any other code, or a final error, leads to
 * showError, and hideLoading is called first in each case.
 */
package com.renlara.androidapp.mvp.view.pointofinterest

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.POIResponse
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PointOfInterestPresenter<V : PointOfInterestContract.PointOfInterestView>
@Inject constructor(val mDataManager: DataManager, schedulerProvider: SchedulerProvider
                    , disposable: CompositeDisposable) : BasePresenter<V>(schedulerProvider, disposable), PointOfInterestContract.PointOfInterestPresenter {

    override fun getPointofInterests(lat: String, lon: String) {
        // The subscription joins the inherited compositeDisposable, and lat and lon pass to
        // DataManager unchanged as strings.
        compositeDisposable.add(
            mDataManager
                .getPointofInterests(lat,lon)
                .retryWhen(
                    DeviceAvailabilityRetryWithDelay(
                        Constant.MAX_RETRIES,
                        Constant.RETRY_DELAY
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseModel<ArrayList<POIResponse>>> { model ->
                    if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.showData(model)
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(model.responseMessage)
                    }
                }, Consumer { e ->
                    mvpView!!.hideLoading()
                    // The view must still be attached when results arrive, since mvpView!! throws
                    // when it is null.
                    mvpView!!.showError(e.message.toString())
                }
                ))
    }

}
