/*
 * Callback that passes one emergency contact's position and details, all as strings.
 */
package com.renlara.androidapp.util.adapter.interfaces

interface OnEmerengencyContactChangeListener {
    fun onEmerengencyContactChangeClicked(position: String, contactName: String, relatoin: String, contactType: String, contactNo: String)

}
