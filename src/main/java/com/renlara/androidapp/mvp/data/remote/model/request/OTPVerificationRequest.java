/*
 * Request body with a mobile number and two further strings, written by Gson under the keys
 * mobileNo, SMSOtp and EmailOtp.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPVerificationRequest {

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * The Java field is sMSOtp while the JSON key is SMSOtp; the annotation, not the field name,
     * decides the key that is sent.
     */
    @SerializedName("SMSOtp")
    @Expose
    private String sMSOtp;
    @SerializedName("EmailOtp")
    @Expose
    private String emailOtp;

    /**
     * 
     * @return
     *     The mobileNo
     */
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * 
     * @param mobileNo
     *     The mobileNo
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * 
     * @return
     *     The sMSOtp
     */
    public String getSMSOtp() {
        return sMSOtp;
    }

    /**
     * 
     * @param sMSOtp
     *     The SMSOtp
     */
    public void setSMSOtp(String sMSOtp) {
        this.sMSOtp = sMSOtp;
    }

    /**
     * 
     * @return
     *     The emailOtp
     */
    public String getEmailOtp() {
        return emailOtp;
    }

    /**
     * 
     * @param emailOtp
     *     The EmailOtp
     */
    public void setEmailOtp(String emailOtp) {
        this.emailOtp = emailOtp;
    }


    /**
     * Arguments follow key order mobileNo, SMSOtp, EmailOtp; since all are strings, swapping the
     * last two would compile and send them under the wrong keys.
     */
    public OTPVerificationRequest(String mobileNo, String sMSOtp, String emailOtp)
    {
        this.mobileNo = mobileNo;
        this.sMSOtp = sMSOtp;
        this.emailOtp = emailOtp;
    }


}
