/*
 * Request body adding one free requestDetail string to the customer, vehicle and udid values
 * handed to ServiceCenterRequest.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherServiceRequest extends ServiceCenterRequest implements Serializable {

    @SerializedName("requestDetail")
    @Expose
    private String requestDetail;

    public String getRequestDetail() {
        return requestDetail;
    }

    public void setRequestDetail(String requestDetail) {
        this.requestDetail = requestDetail;
    }


    /**
     * The superclass constructor receives the first three arguments before requestDetail is
     * stored.
     */
    public OtherServiceRequest(String customerId, String vehicleId, String udid, String requestDetail)
    {
        super(customerId, vehicleId, udid);

        this.requestDetail = requestDetail;
    }


}
