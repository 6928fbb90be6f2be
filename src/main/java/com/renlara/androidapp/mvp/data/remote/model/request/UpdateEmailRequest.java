/*
 * Holds one address change for Gson. The address is stored as given, and customerEmailTypeNo, a
 * primitive int, can't be null, so the JSON always names which address is meant.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Changes one of the customer's e-mail addresses; customerEmailTypeNo says which one.
 */
public class UpdateEmailRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    @SerializedName("customerEmailTypeNo")
    @Expose
    private int customerEmailTypeNo;

    public UpdateEmailRequest(String customerId, String customerEmail, int customerEmailTypeNo) {
        this.customerId = customerId;
        this.customerEmail = customerEmail;
        this.customerEmailTypeNo = customerEmailTypeNo;
    }
}
