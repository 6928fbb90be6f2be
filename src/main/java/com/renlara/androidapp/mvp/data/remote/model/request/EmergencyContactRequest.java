/*
 * Builds the JSON body for an emergency-contact update: the customer id plus a list of
 * EmergencyContact objects, each field written under its @SerializedName key.
 */
package com.renlara.androidapp.mvp.data.remote.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Replaces the customer's emergency contacts with the given list.
 */
public class EmergencyContactRequest {

    @SerializedName("emergencyContact")
    @Expose
    private List<EmergencyContact> emergencyContact;
    @SerializedName("customerId")
    @Expose
    private String customerId;

    /**
     * Empty request, used to create EmergencyContact entries.
     */
    public EmergencyContactRequest() {
    }

    /**
     * Stores the caller's list itself, not a copy, so changes made to that list before
     * serialization appear in the JSON.
     */
    public EmergencyContactRequest(List<EmergencyContact> emergencyContact, String customerId) {
        this.emergencyContact = emergencyContact;
        this.customerId = customerId;
    }

    /**
     * One contact; the JSON keys are those of LoginResponse.EmergencyContact. Note the argument
     * order: relation comes before contactName.
     */
    public class EmergencyContact {

        @SerializedName("relation")
        @Expose
        private String relation;
        @SerializedName("contactName")
        @Expose
        private String contactName;
        @SerializedName("contactType")
        @Expose
        private String contactType;
        @SerializedName("contactNo")
        @Expose
        private String contactNo;

        /**
         * EmergencyContact is an inner, non-static class, so this constructor needs an enclosing
         * request, as in new EmergencyContactRequest().new EmergencyContact(relation, name, type,
         * number). Passing the name first would swap the two JSON values.
         */
        public EmergencyContact(String relation, String contactName, String contactType, String contactNo) {
            this.relation = relation;
            this.contactName = contactName;
            this.contactType = contactType;
            this.contactNo = contactNo;
        }
    }
}
