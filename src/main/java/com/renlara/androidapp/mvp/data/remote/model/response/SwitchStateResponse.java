/*
 * Carries one setting change for an asset: an asset id, a customer id, a setting name and its
 * Boolean value. Gson maps these to the keys assetId, customerid, setting and value.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwitchStateResponse {

    @SerializedName("assetId")
    @Expose
    private String assetId;

    /**
     * The key customerid is all lowercase, unlike customerID in LoginResponse. Matching is
     * case-sensitive, so each needs its own spelling.
     */
    @SerializedName("customerid")
    @Expose
    private String customerid;

    @SerializedName("setting")
    @Expose
    private String setting;
    @SerializedName("value")
    @Expose
    private Boolean value;

    /**
     * This is the only constructor, so there is no no-argument form. It stores each argument as
     * given, and value may be null since it is a Boolean wrapper.
     */
    public SwitchStateResponse(String assetId, String customerid, String setting, Boolean value) {
        this.assetId = assetId;
        this.customerid = customerid;
        this.setting = setting;
        this.value = value;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

}
