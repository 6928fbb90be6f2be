/*
 * Holds two strings that Gson sends under tempPassword and newPassword. Both are stored as given,
 * with no check here that they differ or are non-empty.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Replaces the temporary password the customer received with a new password. The temporary
 * password alone identifies the customer.
 */
public class ForgotPasswordRequest {

    @SerializedName("tempPassword")
    @Expose
    private String tempPassword;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    public ForgotPasswordRequest(String tempPassword, String newPassword) {
        this.tempPassword = tempPassword;
        this.newPassword = newPassword;
    }
}
