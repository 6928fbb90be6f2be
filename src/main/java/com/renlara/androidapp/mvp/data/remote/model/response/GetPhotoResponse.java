/*
 * Gson sets image from the "image" key, and getImage returns it unchanged; an absent key leaves it
 * null.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer's profile picture.
 */
public class GetPhotoResponse {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
