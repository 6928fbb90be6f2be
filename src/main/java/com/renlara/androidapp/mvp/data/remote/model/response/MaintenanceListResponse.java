/*
 * Gson fills the private fields from the keys named in @SerializedName, and with getters only, a
 * parsed reminder is read-only. Every field is a boxed type, so a missing key leaves null, and
 * unboxing state, odometerReading or milage then throws.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vehicle's reminder for one maintenance type. type is the display name
 * (Constant.MAINTENANCE_TYPE_NAMES); state is whether the reminder is on; dates are "yyyy-MM-
 * dd'T'HH:mm:ss", updatedOn with milliseconds ("yyyy-MM-dd'T'HH:mm:ss.SSS").
 */
public class MaintenanceListResponse {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("state")
    @Expose
    private Boolean state;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("odometerReading")
    @Expose
    private Double odometerReading;
    /**
     * The key is spelled "milage", and it must match the server's JSON exactly for this field to
     * be filled.
     */
    @SerializedName("milage")
    @Expose
    private Double milage;
    /**
     * A parse with the seconds-only pattern still succeeds on this value, because SimpleDateFormat
     * stops after the seconds and ignores ".SSS".
     */
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;

    public String getType() {
        return type;
    }

    public Boolean getState() {
        return state;
    }

    public String getDate() {
        return date;
    }

    public Double getOdometerReading() {
        return odometerReading;
    }

    public Double getMilage() {
        return milage;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }
}
