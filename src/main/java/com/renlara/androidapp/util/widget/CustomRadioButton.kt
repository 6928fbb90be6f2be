/*
 * A radio button that, when given attributes, takes its typeface from the customFonts array by the
 * typeface_from_list index and sets its button drawable from android:button. On Jelly Bean and
 * older it then replaces that drawable with radiobutton_selector. The one-argument constructor
 * passes null and so keeps every default.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.widget.RadioButton
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.renlara.androidapp.R
import com.renlara.androidapp.util.extension.FontLoader

/**
 *
 * custom RadioButton
 *
 *
 */
class CustomRadioButton : RadioButton {

    companion object {
        private val LOG_TAG = "CustomRadioButton"
    }


    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeCustomTypeface(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeCustomTypeface(attrs)
    }

    constructor(context: Context) : super(context) {
        initializeCustomTypeface(null)
    }


    private fun initializeCustomTypeface(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray: TypedArray =
            this.context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton)
        val fontNameIndex = typedArray.getInt(R.styleable.CustomRadioButton_typeface_from_list, -1)
        val allValidFontNames: Array<String> = this.getContext().getResources().getStringArray(R.array.customFonts)
        // -1 (unset) or an empty array is logged. An index past the array end throws inside the
        // try and is only printed.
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

        // From Lollipop the TypedArray's drawable is set even when it is null, which happens if
        // android:button is absent. Earlier versions read the resource id with 0 as absent and
        // build a VectorDrawableCompat only when an id is present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.buttonDrawable = typedArray.getDrawable(R.styleable.CustomRadioButton_android_button)
        } else {
            val src = typedArray.getResourceId(R.styleable.CustomRadioButton_android_button, 0)
            if (src != 0) {
                this.buttonDrawable = VectorDrawableCompat.create(context.resources, src, null)
            }
        }
        // Runs after the branch above, so on API 16, for example, the VectorDrawableCompat just
        // set is overwritten by radiobutton_selector.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            this.buttonDrawable = this.context.resources.getDrawable(R.drawable.radiobutton_selector)
        }

        typedArray.recycle()
    }
}
