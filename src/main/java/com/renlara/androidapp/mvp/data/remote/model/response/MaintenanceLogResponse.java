/*
 * Gson writes both private fields from "date" and "odometerReading"; only getters exist, so an
 * entry cannot change after parsing, and an absent key leaves its field null.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One completed maintenance of a type: when ("yyyy-MM-dd'T'HH:mm:ss") and at which odometer
 * reading.
 */
public class MaintenanceLogResponse {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("odometerReading")
    @Expose
    private Double odometerReading;

    public String getDate() {
        return date;
    }

    public Double getOdometerReading() {
        return odometerReading;
    }
}
