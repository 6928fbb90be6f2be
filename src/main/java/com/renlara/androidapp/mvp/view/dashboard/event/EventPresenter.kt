/*
 * Loads an asset's event list through the DataManager and reports the outcome to the attached
 * view. The request subscribes on the io scheduler, is resubscribed under a retry-with-delay
 * policy, and delivers its result on the Android main thread. A response code in the success range
 * leads to showData. Any other code, or an error, leads to showError. Every path hides the loading
 * indicator first, and the subscription joins the shared CompositeDisposable.
 */
package com.renlara.androidapp.mvp.view.dashboard.event

import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class EventPresenter<V : EventContract.EventView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), EventContract.EventPresenter {

    override fun getEventList(assetId: String, start: String, end: String) {
        // mvpView must already be set by onAttach, or this call fails before any request is made.
        mvpView!!.showLoading()
        compositeDisposable.add(
            mDataManager.getEventList(assetId, start, end)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(Consumer { model ->
                    if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                        mvpView!!.hideLoading()

                        mvpView!!.showData(model.data!!)
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(model.responseMessage!!)
                    }

                }, Consumer { e ->
                    mvpView!!.hideLoading()
                    mvpView!!.showError(e.message.toString())
                })
        )
    }
}
