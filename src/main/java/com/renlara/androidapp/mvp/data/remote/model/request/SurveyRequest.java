/*
 * Request body with a customer id, a vehicle id and an Integer surveyType, written by Gson under
 * the same names.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyRequest {

	@SerializedName("customerId")
	@Expose
	private String customerId;

	/**
	 * surveyType is a boxed Integer, so it can be null, and Gson then omits the key by default.
	 */
	@SerializedName("surveyType")
	@Expose
	private Integer surveyType;

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;

    public SurveyRequest(String customerId,String vehicleId, Integer surveyType)
    {
        this.customerId=customerId;
        this.vehicleId=vehicleId;
        this.surveyType=surveyType;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
	 * 
	 * @return The customerId
	 */
	public String getCustomerId() {
		return customerId;
	}

	/**
	 * 
	 * @param customerId The customerId
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * 
	 * @return The surveyType
	 */
	public Integer getSurveyType() {
		return surveyType;
	}

	/**
	 * 
	 * @param surveyType The surveyType
	 */
	public void setSurveyType(Integer surveyType) {
		this.surveyType = surveyType;
	}

	/**
	 * This constructor leaves vehicleId null, so the vehicleId key is absent from default Gson
	 * output; its argument order also differs from the three-argument constructor, which puts
	 * vehicleId second.
	 */
	public SurveyRequest(String customerId, Integer surveyType) {
		this.customerId = customerId;
		this.surveyType = surveyType;
	}

}
