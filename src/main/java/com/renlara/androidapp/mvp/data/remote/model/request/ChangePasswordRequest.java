/*
 * Carries a password change to the server as JSON. Gson writes each field under its
 * @SerializedName key, so renaming a Java field leaves the wire format unchanged.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that replaces a customer's password, given the current one.
 */
public class ChangePasswordRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("oldPassword")
    @Expose
    private String oldPassword;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    /**
     * Argument order is customerId, oldPassword, newPassword.
     */
    public ChangePasswordRequest(String customerId, String oldPassword, String newPassword) {
        this.customerId = customerId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
