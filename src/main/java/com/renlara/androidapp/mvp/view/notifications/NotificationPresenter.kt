/*
 * Loads a page of notifications for a customer's vehicle and time period. It builds a
 * NotificationRequest, fetches it through DataManager on the io scheduler with a retry policy, and
 * delivers the result on the Android main thread. The view's loading indicator is shown first and
 * hidden on every outcome, before either the data or an error message is shown.
 */
package com.renlara.androidapp.mvp.view.notifications

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.NotificationRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotificationPresenter<V : NotificationContract.NotificationView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider, disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), NotificationContract.NotificationPresenter {
    override fun notification(
        customerId: String,
        vehicleId: String,
        timePeriod: String,
        pageIndex: Int?
    ) {
        mvpView!!.showLoading()

        // pageIndex may be null and is passed into the request unchanged.
        val request = NotificationRequest(customerId, vehicleId,timePeriod,pageIndex)

        // Failures pass through DeviceAvailabilityRetryWithDelay with Constant.MAX_RETRIES and
        // Constant.RETRY_DELAY before the error handler sees them.
        compositeDisposable.add(
            mDataManager.notification(request).retryWhen(
                DeviceAvailabilityRetryWithDelay(
                    Constant.MAX_RETRIES,
                    Constant.RETRY_DELAY
                )
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (ResponseCode.isBetweenSuccessRange(response.responseCode)) {
                        // Success is decided by the response's own code through
                        // isBetweenSuccessRange, not by the call completing. Any other code shows
                        // responseMessage as an error.
                        mvpView!!.hideLoading()
                        mvpView!!.showData(response)

                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(response.responseMessage)
                    }
                }, { throwable ->
                    mvpView!!.hideLoading()
                    mvpView!!.showError(throwable.message.toString())
                })

        )
    }

}
