/*
 * Request body adding one updateRequired string to the customer, vehicle and udid values passed to
 * ServiceCenterRequest.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateRequest extends ServiceCenterRequest implements Serializable {

    /**
     * updateRequired is a string, not a boolean, so whatever text the caller sets is sent
     * unchanged.
     */
    @SerializedName("updateRequired")
    @Expose
    private String updateRequired;

    public String getUpdateRequired() {
        return updateRequired;
    }

    public void setUpdateRequired(String updateRequired) {
        this.updateRequired = updateRequired;
    }

    public UpdateRequest(String customerId, String vehicleId, String udid, String updateRequired)
    {
        super(customerId, vehicleId, udid);

        this.updateRequired = updateRequired;
    }

    
}
