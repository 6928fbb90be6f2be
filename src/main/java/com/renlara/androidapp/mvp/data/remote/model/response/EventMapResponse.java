/*
 * Gson model for one event's map: the trip's path as a list of TripMapResponse.Coordinate, plus
 * the single violationPoint. Either one is null when the JSON lacks its key, so both must be
 * checked before drawing.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The route of the trip an event belongs to, and the event itself, in the shapes of a trip's map.
 */
public class EventMapResponse {

    @SerializedName("tripPathCoordinates")
    @Expose
    private List<TripMapResponse.Coordinate> tripPathCoordinates;
    @SerializedName("violationPoint")
    @Expose
    private TripMapResponse.ViolationPoint violationPoint;

    public List<TripMapResponse.Coordinate> getTripPathCoordinates() {
        return tripPathCoordinates;
    }

    public TripMapResponse.ViolationPoint getViolationPoint() {
        return violationPoint;
    }
}
