/*
 * Gson request body that sets one named setting on a customer's asset.
 */
package com.renlara.androidapp.mvp.data.remote.model.request

import com.google.gson.annotations.SerializedName

/**
 * The setting's value is sent as a JSON integer.
 */
data class SwitchStateRequestt(
    @SerializedName("assetId")
    var assetId: String,
    @SerializedName("customerid")
    var customerid: String,
    @SerializedName("setting")
    var setting: String,
    @SerializedName("value")
    var value: Int
)
