/*
 * Holds the three strings that Gson sends when asking for a count of new vehicle events.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks how many vehicle events arrived after the given date; vehicleId is the vehicle's assetId.
 */
public class NotificationCountRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    /**
     * This is a plain string, so the date format is set by whoever builds the request.
     */
    @SerializedName("date")
    @Expose
    private String date;

    public NotificationCountRequest(String customerId, String vehicleId, String date) {
        this.customerId = customerId;
        this.vehicleId = vehicleId;
        this.date = date;
    }
}
