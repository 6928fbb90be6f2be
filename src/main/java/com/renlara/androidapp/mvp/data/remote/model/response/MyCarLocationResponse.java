/*
 * Gson builds one of these per position reply. The position reuses TripMapResponse.Coordinate, so
 * it is read from the same "latitude" and "longitude" keys as a trip route, while street, address
 * and city are kept apart as sent.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the vehicle is now and whether its tracker is active and the vehicle in motion.
 */
public class MyCarLocationResponse {

    @SerializedName("coordinate")
    @Expose
    private TripMapResponse.Coordinate coordinate;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Like motion, a Boolean rather than boolean: it is null when the key is missing, so compare
     * it with true instead of unboxing it.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("motion")
    @Expose
    private Boolean motion;

    public TripMapResponse.Coordinate getCoordinate() {
        return coordinate;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public Boolean getActive() {
        return active;
    }

    public Boolean getMotion() {
        return motion;
    }
}
