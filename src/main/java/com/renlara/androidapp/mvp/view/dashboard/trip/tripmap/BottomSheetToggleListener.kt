/*
 * Switches a bottom sheet between expanded and collapsed on each click of the view it is attached
 * to, based on the behavior's state at click time.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetToggleListener(private val bottomSheetBehavior: BottomSheetBehavior<*>)
  : View.OnClickListener {

  override fun onClick(view: View) {
    bottomSheetBehavior.apply {
      // Any state other than expanded, such as hidden or collapsed, leads to expanding.
      if (state != BottomSheetBehavior.STATE_EXPANDED) {
        state = BottomSheetBehavior.STATE_EXPANDED
      } else {
        state = BottomSheetBehavior.STATE_COLLAPSED
      }
    }
  }
}
