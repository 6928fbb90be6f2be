/*
 * Request body that adds a removal reason and three date strings, fromDate, removalDate and
 * toDate, to the customer, vehicle and udid values given to ServiceCenterRequest; Gson writes each
 * under its annotated key.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestforRemovalRequest extends ServiceCenterRequest implements Serializable{

    @SerializedName("reasonForRemoval")
    @Expose
    private String reasonForRemoval;
    /**
     * Dates are plain strings, so no format or ordering between them is checked here.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("removalDate")
    @Expose
    private String removalDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;

    public String getReasonForRemoval() {
        return reasonForRemoval;
    }

    public void setReasonForRemoval(String reasonForRemoval) {
        this.reasonForRemoval = reasonForRemoval;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getRemovalDate() {
        return removalDate;
    }

    public void setRemovalDate(String removalDate) {
        this.removalDate = removalDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }



    /**
     * After the superclass gets the first three arguments, the rest map in order to reason,
     * fromDate, removalDate and toDate; all are strings, so a misordered call still compiles.
     */
    public RequestforRemovalRequest(String customerId, String vehicleId, String udid, String reasonForRemoval, String fromDate, String removalDate, String toDate)
    {
        super(customerId, vehicleId, udid);

        this.reasonForRemoval = reasonForRemoval;
        this.fromDate = fromDate;
        this.removalDate = removalDate;
        this.toDate = toDate;
    }

    
    
}
