/*
 * Request body with udid, customer id, token and type, all strings, serialized by Gson under the
 * capitalized keys Udid, CustomerId, Token and Type.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FCMAddRequest {

    /**
     * Field names start with a capital letter to match the keys; the CustomerId and Token setters
     * assign without this because the parameter names differ in case.
     */
    @SerializedName("Udid")
    @Expose
    private String Udid;
    @SerializedName("CustomerId")
    @Expose
    private String CustomerId;
    @SerializedName("Token")
    @Expose
    private String Token;
    @SerializedName("Type")
    @Expose
    private String Type;

    public FCMAddRequest(String udid, String customerId, String token, String type){
    this.Udid = udid;
    this.CustomerId = customerId;
    this.Token = token;
    this.Type = type;
    }

    public String getUdid() {
        return Udid;
    }

    public void setUdid(String udid) {
        this.Udid = udid;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }
}
