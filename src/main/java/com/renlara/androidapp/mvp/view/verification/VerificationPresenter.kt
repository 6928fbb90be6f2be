/*
 * Sends the service-centre and password-verification requests through DataManager and hands each
 * result to the attached view. Both methods build the same RxJava chain. They show loading first
 * and hide it on every outcome. A response whose responseCode is in the success range goes to a
 * view method, any other response goes to showError with its responseMessage, and a stream error
 * goes to showError with the exception message. Each subscription is held in the
 * compositeDisposable inherited from BasePresenter.
 */
package com.renlara.androidapp.mvp.view.verification

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.VerificationRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VerificationPresenter<V : VerificationContract.VerificationView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V>(schedulerProvider, disposable), VerificationContract.VerificationPresenter {
    /**
     * The request is typed Any and passed to getserviceCenter as it is, so the shape of its body
     * is up to DataManager.
     */
    override fun getserviceCenterRequest(serviceCenterRequest: Any) {
        mvpView?.showLoading()
        // Failures first go through DeviceAvailabilityRetryWithDelay with Constant.MAX_RETRIES and
        // Constant.RETRY_DELAY. The request runs on the io scheduler, and results are delivered on
        // the Android main thread so the view can touch widgets.
        compositeDisposable.add(
            mDataManager.getserviceCenter(serviceCenterRequest)
                .retryWhen((DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({ it ->
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView?.hideLoading()
                        // A view must still be attached when the response arrives; hideLoading
                        // tolerates a null view but this call does not.
                        mvpView!!.serviceCenterRequest(it)
                    } else {
                        mvpView?.hideLoading()
                        mvpView!!.showError(it.responseMessage.toString())
                    }
                }, {
                    // Only errors that get past retryWhen reach here; toString turns a null
                    // exception message into the text "null".
                    mvpView?.hideLoading()
                    mvpView!!.showError(it.message.toString())
                })
        )
    }

    /**
     * Same flow as getserviceCenterRequest, but a successful verification response is delivered
     * through showData.
     */
    override fun getVerification(verificationRequest: VerificationRequest) {
        mvpView?.showLoading()
        compositeDisposable.add(
            mDataManager.passwordVerification(verificationRequest)
                .retryWhen((DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({ it ->
                    if (ResponseCode.isBetweenSuccessRange(it.responseCode)) {
                        mvpView?.hideLoading()
                        mvpView!!.showData(it)
                    } else {
                        mvpView?.hideLoading()
                        mvpView!!.showError(it.responseMessage.toString())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView!!.showError(it.message.toString())
                })
        )
    }
}
