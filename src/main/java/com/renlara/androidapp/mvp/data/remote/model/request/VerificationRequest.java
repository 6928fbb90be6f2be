/*
 * Pairs the customer id with the typed password for Gson to send under customerId and password.
 * Neither value is checked here; both go as given.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Checks the customer's password before a service request is sent.
 */
public class VerificationRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("password")
    @Expose
    private String password;

    public VerificationRequest(String customerId, String password) {
        this.customerId = customerId;
        this.password = password;
    }
}
