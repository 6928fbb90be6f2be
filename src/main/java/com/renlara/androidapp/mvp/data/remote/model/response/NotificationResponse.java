/*
 * Maps a JSON object whose one key, telemetryEventJsonMod, holds an array of event records. Gson
 * fills the list, and each element becomes a TelemetryEventJsonMod. In each element, date, name
 * and both event-type keys are read as strings, and every other field is typed Object. No method
 * does more than get or set a field.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

    /**
     * The list is null when the key is missing or JSON null. An empty array gives an empty list.
     */
    @SerializedName("telemetryEventJsonMod")
    @Expose
    private List<TelemetryEventJsonMod> telemetryEventJsonMod = null;

    /**
     * Returns the field's own list reference, not a copy, and may return null.
     */
    public List<TelemetryEventJsonMod> getTelemetryEventJsonMod() {
        return telemetryEventJsonMod;
    }

    public void setTelemetryEventJsonMod(List<TelemetryEventJsonMod> telemetryEventJsonMod) {
        this.telemetryEventJsonMod = telemetryEventJsonMod;
    }

    /**
     * Inner class, so creating one with new outside NotificationResponse needs an enclosing
     * instance.
     */
    public class TelemetryEventJsonMod {

        /**
         * The date is kept as the raw string sent; no parsing or time-zone handling happens here.
         */
        @SerializedName("eventDate")
        @Expose
        private String eventDate;
        @SerializedName("eventName")
        @Expose
        private String eventName;
        @SerializedName("eventType")
        @Expose
        private String eventType;
        @SerializedName("ktEventType")
        @Expose
        private String ktEventType;
        /**
         * The Object fields from here on hold whatever JSON shape arrives. For example, assetId
         * sent as 1234 becomes Double 1234.0, whose toString is "1234.0". It therefore will not
         * equal a String id "1234" without conversion.
         */
        @SerializedName("eventClass")
        @Expose
        private Object eventClass;
        @SerializedName("assetName")
        @Expose
        private Object assetName;
        @SerializedName("assetId")
        @Expose
        private Object assetId;
        @SerializedName("address")
        @Expose
        private Object address;
        /**
         * A number such as 24.86 arrives as Double 24.86, but a quoted "24.86" arrives as a
         * String, so readers must handle both before using the coordinate.
         */
        @SerializedName("lat")
        @Expose
        private Object lat;
        @SerializedName("long")
        @Expose
        private Object _long;
        @SerializedName("comments")
        @Expose
        private Object comments;
        @SerializedName("linkedAssets")
        @Expose
        private Object linkedAssets;
        @SerializedName("street1")
        @Expose
        private Object street1;
        @SerializedName("city")
        @Expose
        private Object city;
        @SerializedName("country")
        @Expose
        private Object country;
        @SerializedName("street2")
        @Expose
        private Object street2;
        @SerializedName("province")
        @Expose
        private Object province;
        @SerializedName("eventTypeValue")
        @Expose
        private Object eventTypeValue;
        @SerializedName("vehicleId")
        @Expose
        private Object vehicleId;

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getKtEventType() {
            return ktEventType;
        }

        public void setKtEventType(String ktEventType) {
            this.ktEventType = ktEventType;
        }

        public Object getEventClass() {
            return eventClass;
        }

        public void setEventClass(Object eventClass) {
            this.eventClass = eventClass;
        }

        public Object getAssetName() {
            return assetName;
        }

        public void setAssetName(Object assetName) {
            this.assetName = assetName;
        }

        public Object getAssetId() {
            return assetId;
        }

        public void setAssetId(Object assetId) {
            this.assetId = assetId;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getLat() {
            return lat;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

        /**
         * Returns Object, not a primitive long. The value may be Double, String or null.
         */
        public Object getLong() {
            return _long;
        }

        public void setLong(Object _long) {
            this._long = _long;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getLinkedAssets() {
            return linkedAssets;
        }

        public void setLinkedAssets(Object linkedAssets) {
            this.linkedAssets = linkedAssets;
        }

        public Object getStreet1() {
            return street1;
        }

        public void setStreet1(Object street1) {
            this.street1 = street1;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public Object getStreet2() {
            return street2;
        }

        public void setStreet2(Object street2) {
            this.street2 = street2;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getEventTypeValue() {
            return eventTypeValue;
        }

        public void setEventTypeValue(Object eventTypeValue) {
            this.eventTypeValue = eventTypeValue;
        }

        /**
         * May be a Double, String, other JSON shape or null, so comparing it to a vehicle id needs
         * a type check and conversion first.
         */
        public Object getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(Object vehicleId) {
            this.vehicleId = vehicleId;
        }

    }
}
