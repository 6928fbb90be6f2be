/*
 * Hides the tapped marker's info window when OnInfoWindowElemTouchListener reports a confirmed
 * click, and passes it the marker layout and two drawables. It behaves the same as
 * DataInfoWindowCloseListener.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap

import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.gms.maps.model.Marker
import com.renlara.androidapp.util.OnInfoWindowElemTouchListener

class VehicleInfoWindowCloseListener(private val crossButton: View?, markerLl: View, viewBg: Drawable,
                                     markerImg: Drawable)
  : OnInfoWindowElemTouchListener(markerLl, viewBg, markerImg) {

  override fun onClickConfirmed(v: View, marker: Marker) {
    marker.hideInfoWindow()
  }

}
