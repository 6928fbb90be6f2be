/*
 * Base class of the service request bodies. ZoneCrossingRequest inherits these three fields, and
 * Gson writes them beside its own fields. Because the class implements Serializable, every field
 * type and subclass must also be serializable for Java serialization to succeed.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields every service request shares. udid carries the request's topic, for example "Request for
 * Removal".
 */
public class ServiceCenterRequest implements Serializable {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("udid")
    @Expose
    private String udid;

    public ServiceCenterRequest(String customerId, String vehicleId, String udid) {
        this.customerId = customerId;
        this.vehicleId = vehicleId;
        this.udid = udid;
    }
}
