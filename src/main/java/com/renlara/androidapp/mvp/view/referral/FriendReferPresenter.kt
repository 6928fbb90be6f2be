/*
 * Sends a friend referral to the data layer and reports the outcome to the attached view. The six
 * fields become one CreateReferralRequest. The request runs on the io scheduler with retries, and
 * the result comes back on the main thread. There, loading is hidden before data or an error is
 * shown.
 */
package com.renlara.androidapp.mvp.view.referral

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.CreateReferralRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FriendReferPresenter<V : FriendReferContract.FriendReferView>
@Inject constructor(
    val mDataManager: DataManager, schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), FriendReferContract.FriendReferPresenter {


    override fun setFriendReferral(
        customerId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobileNumber: String,
        topic: String
    ) {
        val request =
            CreateReferralRequest(
                customerid = customerId, email = email, firstName = firstName,
                lastName = lastName, mobileNumber = mobileNumber, topic = topic
            )
        // The subscription goes into compositeDisposable, so clearing that composite cancels a
        // pending request. subscribeOn applies upstream wherever it sits, so the call runs on io
        // while both callbacks run on the main thread.
        compositeDisposable.add(mDataManager.createReferral(request)
            .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ model ->
                if (ResponseCode.isBetweenSuccessRange(model.responseCode)) {
                    // Reaching this callback only means a reply arrived; the range check on
                    // responseCode decides whether it counts as success.
                    mvpView!!.hideLoading()
                    mvpView!!.showData(model)
                } else {
                    mvpView!!.hideLoading()
                    mvpView!!.showError(model.responseMessage)
                }
            }) { e ->
                mvpView!!.hideLoading()
                mvpView!!.showError(e.message.toString())
            })
    }

}
