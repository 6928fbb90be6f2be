/*
 * Shares a vehicle's position as plain text through an ACTION_SEND intent when a click in a map
 * marker's info window is confirmed. The coordinates come from the location response given at
 * construction, not from the tapped marker.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.gms.maps.model.Marker
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.MyCarLocationResponse
import com.renlara.androidapp.util.OnInfoWindowElemTouchListener

class ShareLocationListener(private val fragment: TripMapFragment, private val data: BaseModel<MyCarLocationResponse>, private val shareButton: View?, markerLl: View,
                            viewBg: Drawable, markerImg: Drawable
) : OnInfoWindowElemTouchListener(markerLl, viewBg, markerImg) {


  override fun onClickConfirmed(v: View, marker: Marker) {
    // Builds a map query with latitude and longitude joined by a comma, so 12.5 and -3.25 give
    // q=12.5,-3.25. The response's data must be non-null, or !! throws.
    val address = "http://maps.google.com/maps?q=" + data.data!!.coordinate.latitude + "," + data.data!!.coordinate.longitude

    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, address)
    shareIntent.type = "text/plain"
    shareIntent.action

    // Started through the fragment, which must be attached to an activity when the click happens.
    fragment.startActivity(shareIntent)
  }

}
