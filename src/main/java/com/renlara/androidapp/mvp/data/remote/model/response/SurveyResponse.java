/*
 * Gson parses the "survey" array into Survey entries in array order, and that order is what puts
 * the comment question last. Every value, questionId and the answer included, is a String, so the
 * reader converts or compares it as text.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The questions of a survey with the customer's earlier answers; the last entry holds the comment
 * question.
 */
public class SurveyResponse {

    /**
     * getSurvey returns this list itself; it is null when the "survey" key is missing.
     */
    @SerializedName("survey")
    @Expose
    private List<Survey> survey;

    public List<Survey> getSurvey() {
        return survey;
    }

    /**
     * One question; questionAnswer is "1" to "5", or empty while unanswered.
     */
    public static class Survey {

        @SerializedName("question")
        @Expose
        private String question;
        @SerializedName("questionId")
        @Expose
        private String questionId;
        @SerializedName("questionAnswer")
        @Expose
        private String questionAnswer;
        @SerializedName("comment")
        @Expose
        private String comment;

        public String getQuestion() {
            return question;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public String getComment() {
            return comment;
        }
    }
}
