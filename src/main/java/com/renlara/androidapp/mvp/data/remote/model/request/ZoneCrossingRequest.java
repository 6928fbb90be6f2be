/*
 * Extends ServiceCenterRequest with four strings for a zone crossing. Gson also serializes
 * inherited fields, so the JSON is one flat object: customerId, vehicleId and udid, then
 * destination, route, fromDate and toDate.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Zone crossing request: the destination, the route and the date range, added to the
 * ServiceCenterRequest fields.
 */
public class ZoneCrossingRequest extends ServiceCenterRequest implements Serializable {

    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("route")
    @Expose
    private String route;
    /**
     * Both dates are plain strings, so nothing here checks that fromDate comes before toDate.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;

    /**
     * The first three arguments go to the superclass; the dates are sent as given.
     */
    public ZoneCrossingRequest(String customerId, String vehicleId, String udid, String destination, String route, String fromDate, String toDate) {
        super(customerId, vehicleId, udid);
        this.destination = destination;
        this.route = route;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
