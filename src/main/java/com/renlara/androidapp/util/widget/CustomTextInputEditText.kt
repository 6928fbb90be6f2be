/*
 * Extends the Material TextInputEditText so that a font picked by index in XML is applied when the
 * view is inflated. The two constructors that take attributes read that index from the styled
 * attributes. They use it to pick a font name from the customFonts string array and pass that name
 * to FontLoader. The result becomes the view's typeface.
 */
package com.renlara.androidapp.util.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.google.android.material.textfield.TextInputEditText
import com.renlara.androidapp.R
import com.renlara.androidapp.util.extension.FontLoader

@SuppressLint("CustomViewStyleable")

class CustomTextInputEditText : TextInputEditText {
    /**
     * Used when the view is created in code without attributes, so no custom typeface is applied
     * and the default font stays.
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
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputEditText)

            // -1 is the default when the attribute is missing and marks "no font chosen" for the
            // check below; a value of 2 selects the third entry of customFonts.
            val fontID = a.getInt(
                R.styleable.CustomTextInputEditText_typeface_from_list_edittext,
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
                    // Any exception from the lookup or from FontLoader is printed and swallowed,
                    // so the previous typeface stays and inflation carries on.
                    e.printStackTrace()
                }
            }
            val stringArray = context.resources.getStringArray(R.array.customFonts)
            // Skips loading when no index was set or the array has no entries; the logged message
            // ends with the index, so a missing attribute prints -1.
            if(fontID != -1 && stringArray.isNotEmpty()) {
                loadFont(stringArray, fontID)
            } else {
                Log.e(
                    LOG_TAG,
                    "Either of the string array CustomFonts or attribute typeface_from_list is not present"
                            +fontID
                )
            }
            // fontID was already copied out, so releasing the TypedArray here loses nothing needed
            // later.
            a.recycle()
        }
    }

    companion object {
        private val LOG_TAG = CustomTextInputEditText::class.java.simpleName
    }
}
