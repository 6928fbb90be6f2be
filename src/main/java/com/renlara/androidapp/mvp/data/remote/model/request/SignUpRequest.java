/*
 * Holds the five strings that Gson sends when an account is created. Each is stored as given, with
 * no check here for empty or malformed values.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Creates the customer's account with the details entered at sign-up and the chosen password.
 */
public class SignUpRequest {

    /**
     * First and last name are sent separately, under customerFName and customerLName.
     */
    @SerializedName("customerFName")
    @Expose
    private String customerFName;
    @SerializedName("customerLName")
    @Expose
    private String customerLName;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    /**
     * The password goes under the newPassword key, the same key that ChangePasswordRequest and
     * ForgotPasswordRequest use.
     */
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    /**
     * Argument order is first name, last name, phone, e-mail, password.
     */
    public SignUpRequest(String customerFName, String customerLName, String customerPhone, String customerEmail, String newPassword) {
        this.customerFName = customerFName;
        this.customerLName = customerLName;
        this.customerPhone = customerPhone;
        this.customerEmail = customerEmail;
        this.newPassword = newPassword;
    }
}
