/*
 * Loads the image at url through Glide as a bitmap into this view.
 */
@file:JvmName("ImageViewKt")

package com.renlara.androidapp.util.extension

import android.widget.ImageView

import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String) {
    Glide.with(context).asBitmap().load(url).into(this)
}
