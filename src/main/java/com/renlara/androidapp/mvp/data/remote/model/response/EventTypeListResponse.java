/*
 * Gson model of one day in a list of trips filtered by event type: the day's totals plus its
 * trips, each trip with a start and end Location. Everything is read-only through getters, and the
 * numeric fields are boxed, so any of them is null when the JSON omits it.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the trips that had events of the asked type; groupingDate is "yyyy-MM-dd'T'HH:mm:ss".
 */
public class EventTypeListResponse {

    @SerializedName("groupingDate")
    @Expose
    private String groupingDate;
    /**
     * Drive time arrives split into two parts. For example, 2 hours 35 minutes comes as
     * totalDriveTimeHours 2 and totalDriveTimeMinutes 35, which is 2 * 60 + 35 = 155 minutes in
     * total.
     */
    @SerializedName("totalDriveTimeHours")
    @Expose
    private Integer totalDriveTimeHours;
    @SerializedName("totalDriveTimeMinutes")
    @Expose
    private Integer totalDriveTimeMinutes;
    /**
     * Boxed, so it is null when the key is absent; unboxing it without a check throws.
     */
    @SerializedName("totalDistanceTraveled")
    @Expose
    private Double totalDistanceTraveled;
    @SerializedName("trips")
    @Expose
    private List<Trip> trips;

    public String getGroupingDate() {
        return groupingDate;
    }

    public Integer getTotalDriveTimeHours() {
        return totalDriveTimeHours;
    }

    public Integer getTotalDriveTimeMinutes() {
        return totalDriveTimeMinutes;
    }

    public Double getTotalDistanceTraveled() {
        return totalDistanceTraveled;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    /**
     * One trip; dates are "yyyy-MM-dd'T'HH:mm:ss" and ratingScore runs from 0 to 100.
     */
    public static class Trip {

        @SerializedName("tripId")
        @Expose
        private String tripId;
        /**
         * Start and end dates use the same pattern as groupingDate, so one formatter parses all
         * three.
         */
        @SerializedName("dateStart")
        @Expose
        private String dateStart;
        @SerializedName("dateEnd")
        @Expose
        private String dateEnd;
        /**
         * A Float, so it can be null. On the 0 to 100 scale, a score of 75 divided by 100 gives
         * 0.75, a fraction in the 0..1 range.
         */
        @SerializedName("ratingScore")
        @Expose
        private Float ratingScore;
        @SerializedName("startLocation")
        @Expose
        private Location startLocation;
        @SerializedName("endLocation")
        @Expose
        private Location endLocation;
        /**
         * Boxed like the day's total distance, so it is null when the trip's JSON lacks the key.
         */
        @SerializedName("distanceCovered")
        @Expose
        private Double distanceCovered;

        public String getTripId() {
            return tripId;
        }

        public String getDateStart() {
            return dateStart;
        }

        public String getDateEnd() {
            return dateEnd;
        }

        public Float getRatingScore() {
            return ratingScore;
        }

        public Location getStartLocation() {
            return startLocation;
        }

        public Location getEndLocation() {
            return endLocation;
        }

        public Double getDistanceCovered() {
            return distanceCovered;
        }
    }

    /**
     * Where a trip started or ended.
     */
    public static class Location {

        /**
         * Only the address is modelled; Gson ignores any other keys in a location object.
         */
        @SerializedName("address")
        @Expose
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
