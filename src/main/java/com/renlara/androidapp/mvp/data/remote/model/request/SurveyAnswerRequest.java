/*
 * Builds the JSON body of a completed survey: the asset and customer ids, the survey type and the
 * list of answered questions, each under its @SerializedName key.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's answers to a survey about a vehicle. deviceType carries the survey type (1
 * tracker installation, 2 security briefing).
 */
public class SurveyAnswerRequest {

    @SerializedName("assetId")
    @Expose
    private String assetId;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * The survey type travels under the deviceType key. It is a boxed Integer, so it can be null.
     */
    @SerializedName("deviceType")
    @Expose
    private Integer deviceType;
    @SerializedName("survey")
    @Expose
    private List<Survey> survey;

    /**
     * Empty request, used to create Survey entries.
     */
    public SurveyAnswerRequest() {
    }

    /**
     * Stores the caller's list itself, so later changes to that list appear in the JSON.
     */
    public SurveyAnswerRequest(String assetId, String customerId, Integer deviceType, List<Survey> survey) {
        this.assetId = assetId;
        this.customerId = customerId;
        this.deviceType = deviceType;
        this.survey = survey;
    }

    /**
     * One answered question.
     */
    public class Survey {

        @SerializedName("question")
        @Expose
        private String question;
        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("questionId")
        @Expose
        private String questionId;

        /**
         * Survey is an inner, non-static class, so each entry needs an enclosing request, as in
         * new SurveyAnswerRequest().new Survey(question, answer, questionId). Note that questionId
         * comes last.
         */
        public Survey(String question, String answer, String questionId) {
            this.question = question;
            this.answer = answer;
            this.questionId = questionId;
        }
    }
}
