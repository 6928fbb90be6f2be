/*
 * Extends the Material TextInputLayout so that a font picked by index through the
 * typeface_from_list_til attribute is applied to the layout. Inflation through either constructor
 * that takes attributes reads the index and uses it to pick a name from the shared customFonts
 * array. FontLoader turns that name into a typeface, which is assigned to the layout. The logic
 * matches the edit-text variant except for the styleable it reads.
 */
package com.renlara.androidapp.util.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.google.android.material.textfield.TextInputLayout
import com.renlara.androidapp.R
import com.renlara.androidapp.util.extension.FontLoader

@SuppressLint("Recycle")
class CustomTextInputLayout : TextInputLayout {
    /**
     * Creating the view in code without attributes skips the font setup entirely.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeCustomTypeface(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context, attrs, defStyle
    ) {
        initializeCustomTypeface(attrs, context)
    }

    private fun initializeCustomTypeface(attrs: AttributeSet?, context: Context) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout)

            // Without the attribute the index falls back to -1, which the check below treats as
            // unset; for example, 0 picks the first font name.
            val fontID = a.getInt(
                R.styleable.CustomTextInputLayout_typeface_from_list_til,
                -1
            )

            // The array lookup stays inside the try so an out-of-range font id is only logged
            fun loadFont(fontStringArray: Array<String>, fontIndex: Int) {
                try {
                    typeface = FontLoader.getTypeface(
                        context,
                        fontStringArray[fontIndex]
                    )
                } catch (e: Exception) {
                    // If FontLoader throws, the layout keeps its current typeface and the
                    // constructor still completes.
                    e.printStackTrace()
                }
            }
            val stringArray = context.resources.getStringArray(R.array.customFonts)
            // Both an unset index and an empty font array lead to the error log instead of a font
            // lookup; the index is appended to the message.
            if(fontID != -1 && stringArray.isNotEmpty()) {
                loadFont(stringArray, fontID)
            } else {
                Log.e(
                        LOG_TAG,
                        "Either of the string array CustomFonts or attribute typeface_from_list is not present"
                                +fontID
                )
            }
            // Called after the int has been read, because the TypedArray must not be used once
            // recycled.
            a.recycle()
        }
    }

    companion object {
        /**
         * Tag for the error log, taken from the class's simple name.
         */
        private val LOG_TAG = CustomTextInputLayout::class.java.simpleName
    }
}
