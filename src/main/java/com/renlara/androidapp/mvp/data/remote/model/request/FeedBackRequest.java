/*
 * Holds one feedback submission for Gson to serialize. rating and deviceType are primitive ints,
 * so they are never null and always carry a number.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feedback from the app: the customer's comment and star rating, with the device type that sent
 * it.
 */
public class FeedBackRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("deviceType")
    @Expose
    private int deviceType;

    /**
     * rating is the number of stars picked (1 to 5).
     */
    public FeedBackRequest(String customerId, String comment, int rating, int deviceType) {
        this.customerId = customerId;
        this.comment = comment;
        this.rating = rating;
        this.deviceType = deviceType;
    }
}
