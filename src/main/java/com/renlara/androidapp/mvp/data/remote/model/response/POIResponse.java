/*
 * One response per kind of place: type names the kind and locations lists its places, each parsed
 * by Gson from "lat", "long" and "name". getLocations returns the parsed list itself, not a copy,
 * so a caller's changes show in the response.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Points of interest of one kind (type, shown as a tab) near the asked position.
 */
public class POIResponse {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("locations")
    @Expose
    private List<Location> locations;

    public String getType() {
        return type;
    }

    public List<Location> getLocations() {
        return locations;
    }

    /**
     * One place. "long" is a Java keyword, hence the underscore name.
     */
    public static class Location {

        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("long")
        @Expose
        private Double _long;
        @SerializedName("name")
        @Expose
        private String name;

        public Double getLat() {
            return lat;
        }

        /**
         * Returns _long, filled from the "long" key; like getLat, it is null when that key is
         * absent.
         */
        public Double getLong() {
            return _long;
        }

        public String getName() {
            return name;
        }
    }
}
