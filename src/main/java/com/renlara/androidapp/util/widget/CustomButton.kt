/*
 * A button whose typeface is picked by index from the customFonts string array through the
 * typeface_from_list attribute and loaded by FontLoader. Only the constructors that receive an
 * AttributeSet apply it, so the one-argument constructor keeps the inherited typeface.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.renlara.androidapp.R
import com.renlara.androidapp.util.extension.FontLoader

class CustomButton : androidx.appcompat.widget.AppCompatButton {
    companion object {
        private val LOG_TAG = "CustomButton"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context,
        attrs) {
        initializeCustomTypeface(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        initializeCustomTypeface(attrs, context)
    }

    /**
     * Reads typeface_from_list with -1 as unset. For example, index 2 loads allValidFontNames[2].
     * An index past the array's end throws inside the try and is only printed, so the button keeps
     * its default font.
     */
    private fun initializeCustomTypeface(attrs: AttributeSet?, context: Context) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButton)
        val fontNameIndex = typedArray.getInt(R.styleable.CustomButton_typeface_from_list, -1)
        val allValidFontNames: Array<String> = context.resources.getStringArray(R.array.customFonts)
        if (fontNameIndex != -1 && allValidFontNames.isNotEmpty()) {
            try {
                this.typeface = FontLoader.getTypeface(context, allValidFontNames[fontNameIndex])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e(
                LOG_TAG,
                "Either of the string array CustomFonts or attribute typeface_from_list is not present" + fontNameIndex)
        }
        // Reached on every path after the null check, so the pooled TypedArray is returned once
        // all reads are done.
        typedArray.recycle()
    }
}
