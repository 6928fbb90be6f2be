/*
 * Gson-mapped envelope that wraps a remote response's version, code and message around a typed
 * payload.
 */
package com.renlara.androidapp.mvp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * T is the payload type, and data may be null.
 */
data class BaseModel<T>(
    @SerializedName("version")
    var version: String,
    @SerializedName("responseCode")
    var responseCode: Int,
    @SerializedName("responseMessage")
    var responseMessage: String,
    @SerializedName("data")
    var data: T? = null
)
