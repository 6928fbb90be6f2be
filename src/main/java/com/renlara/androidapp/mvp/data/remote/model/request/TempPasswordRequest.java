/*
 * Wraps the address so that Gson sends it as a JSON object under the email key.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for a temporary password to be sent to the given e-mail address.
 */
public class TempPasswordRequest {

    @SerializedName("email")
    @Expose
    private String email;

    public TempPasswordRequest(String email) {
        this.email = email;
    }
}
