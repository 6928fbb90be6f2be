/*
 * The single entry point that the custom widgets and TypefaceSpan use for fonts; it passes every
 * lookup unchanged to Helper.getTypeface.
 */
package com.renlara.androidapp.util.extension

import android.content.Context
import android.graphics.Typeface

import com.renlara.androidapp.helper.Helper

/**
 * The fonts the custom widgets name, loaded from assets/fonts by Helper.getTypeface (cached per
 * name; null when the font cannot be loaded).
 */
object FontLoader {

    fun getTypeface(context: Context, fontName: String): Typeface? {
        return Helper.getTypeface(context, fontName)
    }
}
