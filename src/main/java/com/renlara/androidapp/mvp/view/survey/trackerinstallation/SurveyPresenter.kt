/*
 * Presents survey data to a view. Each method shows loading, calls
 * DataManager.getTrackerInstallation with either a SurveyAnswerRequest or a SurveyRequest, and
 * retries failed attempts. It then delivers the outcome to the view on the main thread. Each
 * subscription joins the CompositeDisposable passed to BasePresenter. Both paths treat a response
 * code in the success range as success, and any other code or stream error becomes a showError
 * message. Loading is hidden on every outcome. mvpView is dereferenced with !! both at call time
 * and when results arrive, so a view must be attached throughout.
 */
package com.renlara.androidapp.mvp.view.survey.trackerinstallation

import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.DeviceAvailabilityRetryWithDelay
import com.renlara.androidapp.helper.ResponseCode
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.remote.model.request.SurveyAnswerRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SurveyRequest
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class SurveyPresenter<V : SurveyContract.TrackerInstallationView> @Inject constructor(
    val mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) :
    BasePresenter<V>(
        schedulerProvider,
        disposable
    ), SurveyContract.TrackerInstallationPresenter {

    override fun setTrackerInstallation(assetID: String, customerId: String,deviceType: Int?,securityBriefingCallSurvey: List<SurveyAnswerRequest.Survey>) {
        mvpView!!.showLoading()
        // The arguments go in constructor position order: asset id, customer id, device type
        // (which may be null), then the answers.
        val rq = SurveyAnswerRequest(assetID, customerId,deviceType, securityBriefingCallSurvey)
        // Adding the subscription to the composite means it is disposed along with the presenter's
        // other subscriptions when the composite is cleared.
        compositeDisposable.add(
            mDataManager
                .getTrackerInstallation(rq)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { data ->
                    if (ResponseCode.isBetweenSuccessRange(data.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.setSurveyQuestions(data)
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(data.responseMessage)
                    }
                }, Consumer { throwable ->
                    mvpView!!.hideLoading()
                    // If throwable.message is null, toString() gives the literal text "null" to
                    // showError.
                    mvpView!!.showError(throwable.message.toString())
                })
        )
    }
    /**
     * This is the same pipeline as setTrackerInstallation, but it takes a ready SurveyRequest and
     * sends successful results to showSurveyQuestions.
     */
    override fun getTrackerInstallation(surveyRequest: SurveyRequest) {
        mvpView!!.showLoading()
        compositeDisposable.add(
            mDataManager
                .getTrackerInstallation(surveyRequest)
                .retryWhen(DeviceAvailabilityRetryWithDelay(Constant.MAX_RETRIES, Constant.RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { data ->
                    if (ResponseCode.isBetweenSuccessRange(data.responseCode)) {
                        mvpView!!.hideLoading()
                        mvpView!!.showSurveyQuestions(data)
                    } else {
                        mvpView!!.hideLoading()
                        mvpView!!.showError(data.responseMessage)
                    }
                }, Consumer { throwable ->
                    mvpView!!.hideLoading()
                    mvpView!!.showError(throwable.message.toString())
                })
        )
    }
}
