/*
 * Gson parses one trip's map data into three lists: tripPathCoordinates gives the route as points
 * in the order sent, violationPoints gives the positioned events, and drivingBehaviour gives one
 * count per event type. Coordinate is shared: ViolationPoint uses it for an event's position and
 * MyCarLocationResponse for the vehicle's current one. Each list is null when its key is absent
 * and is returned without copying.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A trip's route, its driving events and the number of events of each type.
 */
public class TripMapResponse {

    @SerializedName("tripPathCoordinates")
    @Expose
    private List<Coordinate> tripPathCoordinates;
    @SerializedName("violationPoints")
    @Expose
    private List<ViolationPoint> violationPoints;
    @SerializedName("drivingBehaviour")
    @Expose
    private List<DrivingBehaviour> drivingBehaviour;

    public List<Coordinate> getTripPathCoordinates() {
        return tripPathCoordinates;
    }

    public List<ViolationPoint> getViolationPoints() {
        return violationPoints;
    }

    public List<DrivingBehaviour> getDrivingBehaviour() {
        return drivingBehaviour;
    }

    /**
     * A point of the route or of an event.
     */
    public static class Coordinate {

        /**
         * Both coordinates are boxed Doubles, so a point missing either key cannot be unboxed;
         * check both before using the point.
         */
        @SerializedName("latitude")
        @Expose
        private Double latitude;
        @SerializedName("longitude")
        @Expose
        private Double longitude;

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }

    /**
     * A driving event on the route. Speed_Limit, Speed (km/h) and EventTime ("HH:mm:ss") are kept
     * as the text the server sends, under the keys EventPointer reads back from a marker's snippet.
     */
    public static class ViolationPoint {

        @SerializedName("eventType")
        @Expose
        private String eventType;
        /**
         * Where the event happened, in the same Coordinate form as the route points.
         */
        @SerializedName("eventCoordinates")
        @Expose
        private Coordinate eventCoordinates;
        @SerializedName("Speed_Limit")
        @Expose
        private String speedLimit;
        @SerializedName("Speed")
        @Expose
        private String speed;
        @SerializedName("EventTime")
        @Expose
        private String eventTime;

        public String getEventType() {
            return eventType;
        }

        public Coordinate getEventCoordinates() {
            return eventCoordinates;
        }

        public String getSpeedLimit() {
            return speedLimit;
        }

        public String getSpeed() {
            return speed;
        }

        public String getEventTime() {
            return eventTime;
        }
    }

    /**
     * How many events of eventType the trip had.
     */
    public static class DrivingBehaviour {

        @SerializedName("eventType")
        @Expose
        private String eventType;
        /**
         * A boxed count that is null rather than 0 when the key is missing.
         */
        @SerializedName("instances")
        @Expose
        private Integer instances;

        public String getEventType() {
            return eventType;
        }

        public Integer getInstances() {
            return instances;
        }
    }
}
