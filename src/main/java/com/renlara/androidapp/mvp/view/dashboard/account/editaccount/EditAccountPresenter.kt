/*
 * Drives the edit-account screen: builds request objects from the view's inputs, sends them
 * through DataManager on the io scheduler and reports back on the main thread. Each update call
 * shows loading and hides it on every outcome before calling the matching view callback, while
 * getCustomerInfo runs without the loading indicator. A successful customer-info fetch also caches
 * the data as JSON in preferences. All subscriptions join the CompositeDisposable supplied to
 * BasePresenter.
 */
package com.renlara.androidapp.mvp.view.dashboard.account.editaccount

import com.google.gson.Gson
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.CustomerInfoRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SecondryContactRequest
import com.renlara.androidapp.mvp.data.remote.model.request.UpdateEmailRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EditAccountPresenter<V : EditAccountContract.EditAccountView> @Inject internal constructor(val mDataManager: DataManager,
                                                                                                 schedulerProvider: SchedulerProvider,
                                                                                                 disposable: CompositeDisposable) :
        BasePresenter<V>(schedulerProvider, disposable), EditAccountContract.EditAccountPresenter {

    override fun updateEmail(customerId: String, customerEmail: String, customerEmailTypeNo: Int) {
        // mvpView!! requires an attached view here and in each callback; it throws if none is set.
        mvpView!!.showLoading()
        // customerEmailTypeNo is passed into the request unchanged.
        val request = UpdateEmailRequest(customerId, customerEmail, customerEmailTypeNo)

        // retryWhen resubscribes before errors reach subscribe, subscribeOn runs the call on io,
        // and observeOn delivers results onto the main thread.
        compositeDisposable.add(mDataManager.updateEmail(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Only codes the ResponseCode helper accepts count as success; any other code
                    // sends responseMessage to showError instead of onEmailUpdate.
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.onEmailUpdate(it)
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(it.responseMessage)
                    }
                }) {
                    mvpView!!.hideLoading()
                    mvpView!!.showError(it.message.toString())
                })
    }

    override fun updateContact(customerId: String, secondryContact: String) {
        mvpView!!.showLoading()

        val request = SecondryContactRequest(customerId, secondryContact)
        compositeDisposable.add(mDataManager.updateContact(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.onContactUpdate(it)
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(it.responseMessage)
                    }
                }) {
                    // Unlike the other error handlers, any exception thrown by hideLoading or
                    // showError here is caught and ignored, so it does not leave the subscriber.
                    try {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(it.message.toString())
                    } catch (e: Exception) {
                    }
                })
    }


    override fun getCustomerInfo(customerId: String) {
        // No showLoading here, so no hideLoading is paired with it on any path.
        val request = CustomerInfoRequest(customerId)

        compositeDisposable.add(mDataManager.getCustomerInfo(request)
                .retryWhen(DeviceAvailabilityRetryWithDelay(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        // The payload is cached under accountDetail before getCustomerInfoResponse
                        // runs; a failed response leaves the stored value untouched.
                        val accountDetail = Gson().toJson(it.data)
                        mDataManager.mPreferencesHelper.putString("accountDetail", accountDetail)
                        mvpView!!.getCustomerInfoResponse(it)
                    } else {
                        mvpView!!.showError(it.responseMessage)
                    }
                }) {
                    // A throwable with a null message reaches the view as the text null.
                    mvpView!!.showError(it.message.toString())
                })
    }
}
