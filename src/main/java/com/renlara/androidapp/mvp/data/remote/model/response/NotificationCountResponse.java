/*
 * Gson reads "count" into a boxed Integer, so getCount returns null rather than zero when the key
 * is absent.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How many vehicle events arrived after the asked date.
 */
public class NotificationCountResponse {

    @SerializedName("count")
    @Expose
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
