/*
 * A text span that sets the paint's typeface; the font is looked up once, through the application
 * context, when the span is created.
 */
package com.renlara.androidapp.util.extension

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import com.renlara.androidapp.IGIApp

/**
 * Sets a font from assets/fonts (for example "Poppins-Medium.ttf") on the text it spans. When the
 * font cannot be loaded, the text keeps its own font.
 */
class TypefaceSpan(fontFile: String) : MetricAffectingSpan() {

    private val typeface: Typeface? = FontLoader.getTypeface(IGIApp.applicationContext(), fontFile)

    /**
     * Measuring and drawing set the same typeface, so line widths match what is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }

    override fun updateDrawState(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
