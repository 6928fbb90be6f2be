/*
 * Loads drawables through AppCompatResources, which also handles vector resources, and draws one
 * into a bitmap for use as a map marker icon.
 */
package com.renlara.androidapp.util.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Drawables (vector or bitmap) for timeline markers and map markers.
 */
object VectorDrawableUtils {

    fun getDrawable(context: Context, @DrawableRes drawableResId: Int): Drawable {
        // The resource must resolve to a drawable; this method never returns null.
        return AppCompatResources.getDrawable(context, drawableResId)!!
    }

    /**
     * The drawable drawn at its own size into a bitmap, as a map marker icon.
     */
    fun getBitmapDescriptorFromVector(context: Context, @DrawableRes drawableResId: Int): BitmapDescriptor {
        val drawable = getDrawable(context, drawableResId)
        // The bitmap takes the drawable's intrinsic size, so a 24dp vector on a screen with 3x
        // density gives a 72 by 72 pixel bitmap; drawables without an intrinsic size, such as
        // plain colours, cannot be drawn this way.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
