/*
 * Request body that adds a tamper reason and a date range to the customer, vehicle and udid values
 * handed to ServiceCenterRequest. Gson writes each field under its @SerializedName key, and
 * @Expose keeps the field when Gson is set to require that annotation.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BatteryTamperRequest extends ServiceCenterRequest implements Serializable {

    @SerializedName("reasongForbatteryTamper")
    @Expose
    private String reasongForbatteryTamper;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;

    public String getReasongForbatteryTamper() {
        return reasongForbatteryTamper;
    }

    public void setReasongForbatteryTamper(String reasongForbatteryTamper) {
        this.reasongForbatteryTamper = reasongForbatteryTamper;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }


    /**
     * The first three arguments go to the superclass constructor before this class sets its own
     * three fields.
     */
    public BatteryTamperRequest(String customerId, String vehicleId, String udid, String reasongForbatteryTamper, String fromDate, String toDate)
    {
        super(customerId, vehicleId, udid);

        this.reasongForbatteryTamper = reasongForbatteryTamper;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }


}
