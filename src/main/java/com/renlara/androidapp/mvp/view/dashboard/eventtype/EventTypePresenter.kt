/*
 * Loads an event-type list for an asset and time window through DataManager and hands the outcome
 * to the attached view. getEventTypeList shows the loading indicator, runs the request on the IO
 * scheduler with a retry policy, and on the main thread hides the indicator and then shows either
 * the data or an error message. The subscription is added to the base presenter's composite
 * disposable.
 */
package com.renlara.androidapp.mvp.view.dashboard.eventtype

import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EventTypePresenter <V : EventTypeContract.EventTypeView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) :
    BasePresenter<V>(schedulerProvider, disposable)
    , EventTypeContract.EventTypePresenter {

    override fun getEventTypeList(assetId: String, event: String, start: String, end: String) {
        mvpView!!.showLoading()
        compositeDisposable.add(
            mDataManager.getEventType(assetId, event, start, end)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->
                    if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                        // Response codes inside the success range display the payload, and any
                        // other code shows the server's responseMessage instead.
                        mvpView!!.hideLoading()
                        mvpView!!.showData(model.data!!)
                    }
                    else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(model.responseMessage)
                    }

                }) { error ->
                    mvpView!!.hideLoading()
                    // For a Throwable with no message, this shows the text null.
                    mvpView!!.showError(error.message.toString())
                }
        )
    }

}
