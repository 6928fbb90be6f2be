/*
 * isOnline is computed anew from ConnectivityManager on each read, so it reflects the network at
 * that moment and caches nothing.
 */
package com.renlara.androidapp.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network, checked before a request is sent.
 */
class AppStatus private constructor(private val context: Context) {

    val isOnline: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = manager.activeNetworkInfo
            // A network that exists but is still connecting counts as offline.
            return network != null && network.isConnected
        }

    companion object {
        private var instance: AppStatus? = null

        /**
         * One instance for the app, holding the application context.
         */
        @JvmStatic
        fun getInstance(context: Context): AppStatus {
            // The first caller's context is reduced to the application context, so the shared
            // instance never holds an Activity.
            return instance ?: AppStatus(context.applicationContext).also { instance = it }
        }
    }
}
