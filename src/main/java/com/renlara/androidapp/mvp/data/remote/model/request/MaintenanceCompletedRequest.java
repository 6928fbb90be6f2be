/*
 * Holds the four strings that Gson sends when a reminder is marked as done.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Marks a maintenance reminder of a vehicle as done on the given date. type is the display name,
 * for example "Engine Oil Change".
 */
public class MaintenanceCompletedRequest {

    /**
     * The JSON key is customerID, with a capital ID, unlike the customerId key of most other
     * requests; the key must stay as written.
     */
    @SerializedName("customerID")
    @Expose
    private String customerID;
    @SerializedName("assetId")
    @Expose
    private String assetId;
    /**
     * Passed through unchanged, so the date format is whatever the caller builds.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("type")
    @Expose
    private String type;

    public MaintenanceCompletedRequest(String customerID, String assetId, String date, String type) {
        this.customerID = customerID;
        this.assetId = assetId;
        this.date = date;
        this.type = type;
    }
}
