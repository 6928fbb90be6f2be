/*
 * Models the JSON of a vehicle's event list for Gson: a list of EventList days, each holding Event
 * entries, and each Event holding an EventLocation that reuses TripMapResponse.Coordinate. Every
 * field is read through getters only, except dataList, the one field with a setter. Speeds and
 * speed limits are boxed Doubles, so a missing value reads back as null and must be checked before
 * unboxing.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A vehicle's driving events grouped by day. dataList is not part of the JSON: DataManager fills it
 * with each day followed by its events.
 */
public class EventListResponse {

    /**
     * Null when the JSON has no eventList key, because Gson leaves an absent field at its Java
     * default.
     */
    @SerializedName("eventList")
    @Expose
    private List<EventList> eventList;
    /**
     * Filled by DataManager; not part of the JSON.
     */
    private ArrayList<Object> dataList;

    public List<EventList> getEventList() {
        return eventList;
    }

    /**
     * Returns null until setDataList has been called. The list holds both day entries and events,
     * so readers must check each element's type before casting it.
     */
    public ArrayList<Object> getDataList() {
        return dataList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes made by the caller show
     * up here.
     */
    public void setDataList(ArrayList<Object> dataList) {
        this.dataList = dataList;
    }

    /**
     * One day of events; groupingDate is "yyyy-MM-dd'T'HH:mm:ss".
     */
    public static class EventList {

        @SerializedName("groupingDate")
        @Expose
        private String groupingDate;
        @SerializedName("events")
        @Expose
        private List<Event> events;

        /**
         * To turn this into a date, parse it with the same "yyyy-MM-dd'T'HH:mm:ss" pattern; any
         * other pattern fails.
         */
        public String getGroupingDate() {
            return groupingDate;
        }

        public List<Event> getEvents() {
            return events;
        }
    }

    /**
     * One driving event. eventType is "start" (over-speeding), "harsh_accel", "harsh_brake" or
     * "harsh_corner"; speeds are km/h and null where not measured.
     */
    public static class Event {

        @SerializedName("eventType")
        @Expose
        private String eventType;
        @SerializedName("eventDate")
        @Expose
        private String eventDate;
        @SerializedName("eventTime")
        @Expose
        private String eventTime;
        /**
         * A Double rather than a double, so it can be null. Unboxing a null value throws a
         * NullPointerException, for example in speed > speedLimit.
         */
        @SerializedName("speed")
        @Expose
        private Double speed;
        /**
         * Also boxed, and null where no limit was measured, so compare it only after checking for
         * null.
         */
        @SerializedName("speedLimit")
        @Expose
        private Double speedLimit;
        @SerializedName("tripId")
        @Expose
        private String tripId;
        @SerializedName("eventLocation")
        @Expose
        private EventLocation eventLocation;

        public String getEventType() {
            return eventType;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getEventTime() {
            return eventTime;
        }

        public Double getSpeed() {
            return speed;
        }

        public Double getSpeedLimit() {
            return speedLimit;
        }

        public String getTripId() {
            return tripId;
        }

        public EventLocation getEventLocation() {
            return eventLocation;
        }
    }

    /**
     * Where the event happened.
     */
    public static class EventLocation {

        @SerializedName("address")
        @Expose
        private String address;
        /**
         * Typed as TripMapResponse.Coordinate, so events and trip maps share one coordinate shape.
         */
        @SerializedName("coordinate")
        @Expose
        private TripMapResponse.Coordinate coordinate;

        public String getAddress() {
            return address;
        }

        public TripMapResponse.Coordinate getCoordinate() {
            return coordinate;
        }
    }
}
