/*
 * Reads the typeface_from_list index from the view's attributes, maps it through
 * R.array.customFonts to a font name and applies the typeface FontLoader returns for that name.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.renlara.androidapp.R
import com.renlara.androidapp.util.extension.FontLoader

/**
 * TextView whose typeface is picked from R.array.customFonts by the layout attribute
 * typeface_from_list; without it the theme's typeface stays.
 */
class CustomTextView : AppCompatTextView {

    /**
     * A view made in code has no attribute set, so initializeCustomTypeface never runs for it.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeCustomTypeface(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeCustomTypeface(attrs, context)
    }

    private fun initializeCustomTypeface(attrs: AttributeSet, context: Context) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        // The -1 default lies outside the indices of any array, so an absent attribute is skipped
        // by the check below.
        val fontNameIndex = typedArray.getInt(R.styleable.CustomTextView_typeface_from_list, -1)
        typedArray.recycle()
        val allValidFontNames: Array<String> = context.resources.getStringArray(R.array.customFonts)
        // Only an index within the array picks a name. When FontLoader gives null for that name,
        // the let leaves the current typeface untouched.
        if (fontNameIndex in allValidFontNames.indices) {
            FontLoader.getTypeface(context, allValidFontNames[fontNameIndex])?.let { typeface = it }
        }
    }
}
