/*
 * Holds the sign-in pair for Gson. Because there is a single emailOrMobile field, the request has
 * the same shape whichever form the customer typed.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-in request: the customer's e-mail address or mobile number, and password.
 */
public class LogInRequest {

    @SerializedName("emailOrMobile")
    @Expose
    private String emailOrMobile;
    @SerializedName("password")
    @Expose
    private String password;

    public LogInRequest(String emailOrMobile, String password) {
        this.emailOrMobile = emailOrMobile;
        this.password = password;
    }
}
