/*
 * Request body of three strings, prefModeName, customerId and prefName, which Gson writes under
 * the same keys.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwitchStateRequest {

    @SerializedName("prefModeName")
    @Expose
    private String prefModeName;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("prefName")
    @Expose
    private String prefName;

    public String getPrefModeName() {
        return prefModeName;
    }

    public void setPrefModeName(String prefModeName) {
        this.prefModeName = prefModeName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPrefName() {
        return prefName;
    }

    public void setPrefName(String prefName) {
        this.prefName = prefName;
    }

    /**
     * Arguments run prefModeName, customerId, prefName, matching the field order rather than
     * grouping the two pref values; since all are strings, mixing them up still compiles.
     */
    public SwitchStateRequest(String prefModeName, String customerId, String prefName)
    {
        this.prefModeName=prefModeName;
        this.customerId=customerId;
        this.prefName=prefName;


    }


}
