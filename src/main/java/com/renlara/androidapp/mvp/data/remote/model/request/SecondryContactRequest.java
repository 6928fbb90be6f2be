/*
 * Request body pairing a customer id with a secondryContact string, both written by Gson under
 * their field names as keys.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecondryContactRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("secondryContact")
    @Expose
    private String secondryContact;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSecondryContact() {
        return secondryContact;
    }

    public void setSecondryContact(String secondryContact) {
        this.secondryContact = secondryContact;
    }

    /**
     * Both arguments are stored unchanged; the contact string's format is not checked here.
     */
    public SecondryContactRequest(String customerId, String secondryContact)
    {
        this.customerId=customerId;
        this.secondryContact=secondryContact;
    }
}
