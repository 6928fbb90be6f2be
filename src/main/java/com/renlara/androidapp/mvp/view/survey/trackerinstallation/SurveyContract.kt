/*
 * Defines the MVP contract for the survey screens. Through the presenter the screen either submits
 * answers or loads questions. The presenter reports back to the view: submit results go to
 * setSurveyQuestions, loaded questions go to showSurveyQuestions, and failures go to showError as
 * text.
 */
package com.renlara.androidapp.mvp.view.survey.trackerinstallation

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.SurveyAnswerRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SurveyRequest
import com.renlara.androidapp.mvp.data.remote.model.response.SurveyResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface SurveyContract {

    interface TrackerInstallationPresenter {

        fun setTrackerInstallation(
            asset_id: String,
            customerId: String,
            deviceType: Int?,
            securityBriefingCallSurvey: List<SurveyAnswerRequest.Survey>
        )
        fun getTrackerInstallation(surveyRequest: SurveyRequest)

    }

    interface TrackerInstallationView : BaseInterfaces.BaseView {

        /**
         * Despite its name, this receives the Boolean result of submitting answers, not a list of
         * questions.
         */
        fun setSurveyQuestions(data: BaseModel<Boolean>)
        fun showSurveyQuestions(data: BaseModel<SurveyResponse>)

        fun showError(error: String)
    }


}
