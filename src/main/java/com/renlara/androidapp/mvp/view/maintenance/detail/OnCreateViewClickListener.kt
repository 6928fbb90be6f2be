/*
 * Provides one shared click listener whose onClick does nothing at all.
 */
package com.renlara.androidapp.mvp.view.maintenance.detail

import android.view.View

internal object OnCreateViewClickListener : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
