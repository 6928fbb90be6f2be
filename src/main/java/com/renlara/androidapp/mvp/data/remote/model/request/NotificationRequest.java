/*
 * Holds one page query for Gson. Because pageIndex starts at 1, the third page is pageIndex 3.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of a vehicle's event notifications. vehicleId is the vehicle's assetId; pageIndex
 * counts from 1.
 */
public class NotificationRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    /**
     * A free string, passed through unchanged.
     */
    @SerializedName("timePeriod")
    @Expose
    private String timePeriod;
    /**
     * A boxed Integer, so unlike the primitive ints of other requests it may be null.
     */
    @SerializedName("pageIndex")
    @Expose
    private Integer pageIndex;

    public NotificationRequest(String customerId, String vehicleId, String timePeriod, Integer pageIndex) {
        this.customerId = customerId;
        this.vehicleId = vehicleId;
        this.timePeriod = timePeriod;
        this.pageIndex = pageIndex;
    }
}
