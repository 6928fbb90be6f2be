/*
 * Carries one reminder setting for Gson to send: the customer and vehicle ids, the date, the type,
 * an int on/off flag and two doubles.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saves a maintenance reminder of a vehicle. type is the display name
 * (Constant.MAINTENANCE_TYPE_NAMES); state is 1 when the reminder is on and 0 when off; milage is
 * the distance after odometerReading at which it falls due.
 */
public class MaintenanceLogRequest {

    /**
     * The key keeps the capital ID, the same as MaintenanceCompletedRequest.
     */
    @SerializedName("customerID")
    @Expose
    private String customerID;
    @SerializedName("assetId")
    @Expose
    private String assetId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * As a primitive int, state is never absent from the JSON.
     */
    @SerializedName("state")
    @Expose
    private int state;
    @SerializedName("odometerReading")
    @Expose
    private double odometerReading;
    /**
     * For example, a reminder saved with odometerReading 12000 and milage 5000 falls due at 12000
     * + 5000 = 17000.
     */
    @SerializedName("milage")
    @Expose
    private double milage;

    /**
     * Argument order is customerID, assetId, date, type, state, odometerReading, milage.
     */
    public MaintenanceLogRequest(String customerID, String assetId, String date, String type, int state, double odometerReading, double milage) {
        this.customerID = customerID;
        this.assetId = assetId;
        this.date = date;
        this.type = type;
        this.state = state;
        this.odometerReading = odometerReading;
        this.milage = milage;
    }
}
