/*
 * Request body for a customer referring a contact, serialized by Gson under the listed JSON keys.
 */
package com.renlara.androidapp.mvp.data.remote.model.request

import com.google.gson.annotations.SerializedName

/**
 * Keys are case-sensitive, and customerid is sent all lowercase.
 */
data class CreateReferralRequest(
    @SerializedName("customerid")
    var customerid: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("mobileNumber")
    var mobileNumber: String,
    @SerializedName("topic")
    var topic: String
)
