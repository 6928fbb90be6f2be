/*
 * The picture travels as a single String under customerImage, so it must already be encoded as
 * text before it reaches the constructor.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Stores the customer's profile picture.
 */
public class SetPhotoRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("customerImage")
    @Expose
    private String customerImage;

    public SetPhotoRequest(String customerId, String customerImage) {
        this.customerId = customerId;
        this.customerImage = customerImage;
    }
}
