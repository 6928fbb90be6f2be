/*
 * Gson sets temporaryPassword from the key of the same name, and getTemporaryPassword returns it
 * as received, or null if the key is missing.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The temporary password set for the customer.
 */
public class TemporaryPasswordResponse {

    @SerializedName("temporaryPassword")
    @Expose
    private String temporaryPassword;

    public String getTemporaryPassword() {
        return temporaryPassword;
    }
}
