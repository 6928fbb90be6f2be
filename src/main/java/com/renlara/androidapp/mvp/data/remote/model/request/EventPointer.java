/*
 * Carries one speed event as three strings, which Gson writes under the keys Speed_Limit, Speed
 * and EventTime rather than the Java field names.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventPointer {

    /**
     * Values are kept as strings, so Gson writes whatever text the caller set, with no numeric
     * conversion.
     */
    @SerializedName("Speed_Limit")
    @Expose
    private String speedlimit;
    @SerializedName("Speed")
    @Expose
    private String speed;
    @SerializedName("EventTime")
    @Expose
    private String eventtime;

    /**
     *
     * @return
     * The speedlimit
     */
    public String getSpeedlimit() {
        return speedlimit;
    }

    /**
     *
     * @param speedlimit
     * The Speed_Limit
     */
    public void setSpeedlimit(String speedlimit) {
        this.speedlimit = speedlimit;
    }

    /**
     *
     * @return
     * The speed
     */
    public String getSpeed() {
        return speed;
    }

    /**
     *
     * @param speed
     * The Speed
     */
    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     *
     * @return
     * The eventtime
     */
    public String getEventtime() {
        return eventtime;
    }

    /**
     *
     * @param eventtime
     * The EventTime
     */
    public void setEventtime(String eventtime) {
        this.eventtime = eventtime;
    }


    /**
     * Arguments run speed limit, speed, time; because all are strings, swapping the first two
     * compiles and swaps the values sent under those keys.
     */
    public EventPointer(String speedlimit, String speed, String eventtime) {
        this.speedlimit = speedlimit;
        this.speed = speed;
        this.eventtime = eventtime;
    }
}
