/*
 * Request body pairing a mobile number and an email, sent by Gson under the keys mobilePhNo and
 * email.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPRequest {

    @SerializedName("mobilePhNo")
    @Expose
    private String mobilePhNo;
    @SerializedName("email")
    @Expose
    private String email;

    public String getMobilePhNo() {
        return mobilePhNo;
    }

    public void setMobilePhNo(String mobilePhNo) {
        this.mobilePhNo = mobilePhNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Both values are stored as given; a null one is left out of Gson's output by default.
     */
    public OTPRequest(String mobilePhNo, String email)
    {
        this.mobilePhNo=mobilePhNo;
        this.email = email;
    }

}
