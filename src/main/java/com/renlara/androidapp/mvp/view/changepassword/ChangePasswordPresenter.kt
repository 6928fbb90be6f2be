/*
 * Sends a password change built from the customer ID and the old and new passwords through the
 * DataManager. Failed attempts are retried under DeviceAvailabilityRetryWithDelay using constant
 * limits. The request runs on an IO thread and its results are delivered on the Android main
 * thread. The subscription joins the shared compositeDisposable, which the activity clears on
 * destroy. A response code in the success range goes to showData, while any other code or a thrown
 * error goes to showError, and loading is hidden on every path.
 */
package com.renlara.androidapp.mvp.view.changepassword

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.ChangePasswordRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class ChangePasswordPresenter<V : ChangePasswordContract.ChangePasswordView>
@Inject
constructor(val mDataManager: DataManager, schedulerProvider: SchedulerProvider,
            disposable: CompositeDisposable) : BasePresenter<V>(schedulerProvider, disposable), ChangePasswordContract.ChangePasswordPresenter {

    /**
     * Needs an attached view, since every mvpView access uses !! and throws if none is attached.
     */
    override fun changePassword(customerId: String, oldPassword: String, newPassword: String) {
        mvpView!!.showLoading()
        val request = ChangePasswordRequest(customerId, oldPassword, newPassword)
        // Adding the subscription to compositeDisposable lets the view's onDestroy cancel it along
        // with any pending retries.
        compositeDisposable.add(mDataManager.changePassword(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe ({ response ->
                    if (ResponseCode.isBetweenSuccessRange(response.responseCode)) {
                        mvpView!!.showData(response)
                        mvpView!!.hideLoading()
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(response.responseMessage)
                    }
                }, { e ->
                    mvpView!!.showError(e.message.toString())
                    mvpView!!.hideLoading()
                })
        )
    }
}
