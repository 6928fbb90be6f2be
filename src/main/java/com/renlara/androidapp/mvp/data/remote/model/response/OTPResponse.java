/*
 * Holds two string values read by Gson from the JSON keys smsotp and emailOTP, the second in
 * different casing; either stays null when its key is absent.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPResponse {
    @SerializedName("smsotp")
    @Expose
    private String smsotp;
    @SerializedName("emailOTP")
    @Expose
    private String emailOTP;

    public String getSmsotp() {
        return smsotp;
    }

    public void setSmsotp(String smsotp) {
        this.smsotp = smsotp;
    }

    public String getEmailOTP() {
        return emailOTP;
    }

    public void setEmailOTP(String emailOTP) {
        this.emailOTP = emailOTP;
    }

}
