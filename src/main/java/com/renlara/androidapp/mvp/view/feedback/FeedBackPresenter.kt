/*
 * Sends a customer's feedback to the data layer and reports the outcome to the attached view. The
 * presenter shows a loading state, builds a request from the four arguments, and subscribes to the
 * data manager's call with retries. On the main thread it hides loading, then passes either the
 * response or an error message to the view. A view must be attached before feedBack runs, since
 * every view access uses a non-null assertion.
 */
package com.renlara.androidapp.mvp.view.feedback

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.FeedBackRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class FeedBackPresenter<V : FeedBackContract.FeedBackView> @Inject constructor(
        val mDataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), FeedBackContract.FeedBackPresenter {
    override fun feedBack(customerId: String, comment: String, rating: Int, deviceType: Int) {
        mvpView!!.showLoading()
        val request = FeedBackRequest(customerId, comment, rating, deviceType)
        // Adding the subscription to compositeDisposable ties it to that container, so clearing
        // the container cancels a pending request.
        compositeDisposable.add(
                mDataManager.feedBack(request)
                        .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(Consumer {
                            // Non-success response codes still arrive in this consumer rather than
                            // the error one, so they are sent to showError with the server's
                            // message.
                            if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                                mvpView!!.hideLoading()
                                mvpView!!.showData(it)
                            } else {
                                mvpView!!.hideLoading()
                                mvpView!!.showError(it.responseMessage)
                            }
                        }, Consumer<Throwable> {
                            mvpView!!.hideLoading()
                            // A null exception message becomes the text "null" here instead of
                            // throwing.
                            mvpView!!.showError(it.message.toString())
                        })
        )
    }
}
