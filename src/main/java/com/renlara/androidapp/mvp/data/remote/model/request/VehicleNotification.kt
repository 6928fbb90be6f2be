/*
 * Gson-serialized maintenance notice for an asset, carrying an id, title, message, odometer
 * reading and status flag.
 */
package com.renlara.androidapp.mvp.data.remote.model.request

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys use the maintainence spelling, and the annotations, not the property names, fix
 * the keys sent.
 */
data class VehicleNotification(
    @SerializedName("assetId")
    var assetId: String,
    @SerializedName("maintainenceId")
    var maintainenceId: String,
    @SerializedName("maintainenceTitle")
    var maintainenceTitle: String,
    @SerializedName("maintainenceMessage")
    var maintainenceMessage: String,
    @SerializedName("odometerReading")
    var odometerReading: Double,
    @SerializedName("status")
    var status: Boolean
)
