/*
 * Nests a vehicle's trips three deep: tripList holds one TripList per day, each day holds its Trip
 * entries, and each trip points to a start and an end Location. Gson fills only the @Expose fields
 * from the JSON; dataList is set afterwards through setDataList and is null until then. Getters
 * return the parsed lists themselves, so changes by one caller reach every other reader of this
 * response.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A vehicle's trips grouped by day, with its overall rating and score over the rolling period.
 * dataList is not part of the JSON: DataManager fills it with each day followed by its trips.
 */
public class TripListResponse {

    @SerializedName("tripList")
    @Expose
    private List<TripList> tripList;
    /**
     * overallRating and overallScore are Doubles covering the rolling period of rollingDaysCount
     * days, unlike the per-trip Float ratingScore.
     */
    @SerializedName("overallRating")
    @Expose
    private Double overallRating;
    @SerializedName("overallScore")
    @Expose
    private Double overallScore;
    @SerializedName("rollingDaysCount")
    @Expose
    private Integer rollingDaysCount;
    /**
     * Filled by DataManager; not part of the JSON.
     */
    private ArrayList<Object> dataList;

    public List<TripList> getTripList() {
        return tripList;
    }

    public Double getOverallRating() {
        return overallRating;
    }

    public Double getOverallScore() {
        return overallScore;
    }

    public Integer getRollingDaysCount() {
        return rollingDaysCount;
    }

    public ArrayList<Object> getDataList() {
        return dataList;
    }

    /**
     * Replaces the list outright; the list mixes day entries and trip entries as Object, so
     * readers check each element's type.
     */
    public void setDataList(ArrayList<Object> dataList) {
        this.dataList = dataList;
    }

    /**
     * One day of trips; groupingDate is "yyyy-MM-dd'T'HH:mm:ss".
     */
    public static class TripList {

        @SerializedName("groupingDate")
        @Expose
        private String groupingDate;
        /**
         * Hours and minutes arrive as two separate boxed integers, and either one is null when its
         * key is missing.
         */
        @SerializedName("totalDriveTimeHours")
        @Expose
        private Integer totalDriveTimeHours;
        @SerializedName("totalDriveTimeMinutes")
        @Expose
        private Integer totalDriveTimeMinutes;
        @SerializedName("totalDistanceTraveled")
        @Expose
        private Double totalDistanceTraveled;
        /**
         * The day's trips are null rather than empty when the key is missing, so check for null
         * before iterating.
         */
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
    }

    /**
     * One trip; dates are "yyyy-MM-dd'T'HH:mm:ss" and ratingScore runs from 0 to 100.
     */
    public static class Trip {

        @SerializedName("tripId")
        @Expose
        private String tripId;
        @SerializedName("dateStart")
        @Expose
        private String dateStart;
        @SerializedName("dateEnd")
        @Expose
        private String dateEnd;
        @SerializedName("ratingScore")
        @Expose
        private Float ratingScore;
        /**
         * Start and end carry only address text with no coordinates; the route's points are in
         * TripMapResponse.
         */
        @SerializedName("startLocation")
        @Expose
        private Location startLocation;
        @SerializedName("endLocation")
        @Expose
        private Location endLocation;
        /**
         * This trip's own distance; the day's totalDistanceTraveled arrives separately and is not
         * computed here from the trips.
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
         * Only the address text is read; Gson ignores any other keys in the JSON location object.
         */
        @SerializedName("address")
        @Expose
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
