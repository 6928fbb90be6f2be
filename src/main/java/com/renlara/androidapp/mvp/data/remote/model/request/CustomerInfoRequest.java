/*
 * Wraps a single id so that Gson sends it as a JSON object under the key customerId, rather than
 * as a bare string.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body naming the customer whose details or photo are fetched.
 */
public class CustomerInfoRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;

    public CustomerInfoRequest(String customerId) {
        this.customerId = customerId;
    }
}
