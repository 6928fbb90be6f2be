/*
 * Holds a driving-score summary that Gson fills from a JSON object with capitalised keys: ratings
 * and score, distance, per-event figures and instance counts, a qualify value, a rolling-day count
 * and a Start/End pair. Every numeric field is a boxed Double and both bounds are Strings. The
 * accessors only read or replace fields and compute nothing, so any totals, ratios or date
 * handling belong to the callers.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardResponse {

    /**
     * Gson matches keys exactly, so these capitalised annotation values must keep their case; a
     * payload key spelled overallRating would leave the field null.
     */
    @SerializedName("OverallRating")
    @Expose
    private Double overallRating;
    @SerializedName("OverallScore")
    @Expose
    private Double overallScore;
    @SerializedName("DistanceTraveled")
    @Expose
    private Double distanceTraveled;
    @SerializedName("OverSpeeding")
    @Expose
    private Double overSpeeding;
    @SerializedName("HarshBraking")
    @Expose
    private Double harshBraking;
    @SerializedName("HarshAcceleration")
    @Expose
    private Double harshAcceleration;
    @SerializedName("HarshCornering")
    @Expose
    private Double harshCornering;
    /**
     * Instance counts are Doubles too, so a JSON value 3 comes back as 3.0; display code wanting a
     * whole number can call intValue() to get 3, after checking for null.
     */
    @SerializedName("SpeedingInstances")
    @Expose
    private Double speedingInstances;
    @SerializedName("BrakingInstances")
    @Expose
    private Double brakingInstances;
    @SerializedName("AccelInstances")
    @Expose
    private Double accelInstances;
    @SerializedName("CorneringInstances")
    @Expose
    private Double corneringInstances;
    /**
     * Stored as a number rather than a Boolean, so any check on it compares numeric values.
     */
    @SerializedName("DashboardQualify")
    @Expose
    private Double dashboardQualify;
    /**
     * Also a Double, so 30 days arrives as 30.0.
     */
    @SerializedName("RollingDaysCount")
    @Expose
    private Double rollingDaysCount;
    /**
     * Start and End are raw strings with no parsing, and nothing checks that Start comes before
     * End.
     */
    @SerializedName("Start")
    @Expose
    private String start;
    @SerializedName("End")
    @Expose
    private String end;

    /**
     * Any getter here returns null when its key was absent, and unboxing that null, as in
     * getOverallRating() + 1, throws NullPointerException.
     */
    public Double getOverallRating() {
        return overallRating;
    }

    public void setOverallRating(Double overallRating) {
        this.overallRating = overallRating;
    }

    public Double getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(Double overallScore) {
        this.overallScore = overallScore;
    }

    public Double getDistanceTraveled() {
        return distanceTraveled;
    }

    public void setDistanceTraveled(Double distanceTraveled) {
        this.distanceTraveled = distanceTraveled;
    }

    public Double getOverSpeeding() {
        return overSpeeding;
    }

    public void setOverSpeeding(Double overSpeeding) {
        this.overSpeeding = overSpeeding;
    }

    public Double getHarshBraking() {
        return harshBraking;
    }

    public void setHarshBraking(Double harshBraking) {
        this.harshBraking = harshBraking;
    }

    public Double getHarshAcceleration() {
        return harshAcceleration;
    }

    public void setHarshAcceleration(Double harshAcceleration) {
        this.harshAcceleration = harshAcceleration;
    }

    public Double getHarshCornering() {
        return harshCornering;
    }

    public void setHarshCornering(Double harshCornering) {
        this.harshCornering = harshCornering;
    }

    public Double getSpeedingInstances() {
        return speedingInstances;
    }

    public void setSpeedingInstances(Double speedingInstances) {
        this.speedingInstances = speedingInstances;
    }

    public Double getBrakingInstances() {
        return brakingInstances;
    }

    public void setBrakingInstances(Double brakingInstances) {
        this.brakingInstances = brakingInstances;
    }

    public Double getAccelInstances() {
        return accelInstances;
    }

    public void setAccelInstances(Double accelInstances) {
        this.accelInstances = accelInstances;
    }

    public Double getCorneringInstances() {
        return corneringInstances;
    }

    public void setCorneringInstances(Double corneringInstances) {
        this.corneringInstances = corneringInstances;
    }

    public Double getDashboardQualify() {
        return dashboardQualify;
    }

    public void setDashboardQualify(Double dashboardQualify) {
        this.dashboardQualify = dashboardQualify;
    }

    public Double getRollingDaysCount() {
        return rollingDaysCount;
    }

    public void setRollingDaysCount(Double rollingDaysCount) {
        this.rollingDaysCount = rollingDaysCount;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

}
