/*
 * An edit text that, when created from XML, picks its typeface from the customFonts array by the
 * typeface_from_list index, puts optional drawables on its four sides and tints its background
 * with the underLineColor colour state list. All of this happens in one pass over a single
 * TypedArray, which is recycled only after the last read. The one-argument constructor skips it
 * and keeps the platform defaults.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.renlara.androidapp.R
import com.renlara.androidapp.util.extension.FontLoader

/**
 *
 * custom EditText
 *
 *
 */
class CustomEditText : androidx.appcompat.widget.AppCompatEditText {

    companion object {
        private val LOG_TAG = "CustomEditText"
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
     * For the font, -1 (unset) or an empty array is logged and nothing changes. An index beyond
     * the array end throws inside the try and is only printed, which also leaves the default font.
     */
    private fun initializeCustomTypeface(attrs: AttributeSet?, context: Context) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)
        val fontNameIndex = typedArray.getInt(R.styleable.CustomEditText_typeface_from_list, -1)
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

        // Each side's drawable is resolved the same way. From Lollipop the TypedArray builds it;
        // below that, the resource id is read with -1 as absent and loaded through
        // AppCompatResources. An absent attribute yields null for that side.
        val start: Drawable? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                typedArray.getDrawable(R.styleable.CustomEditText_drawable_start)
            }
            else -> {
                val startResourceId: Int =
                    typedArray.getResourceId(R.styleable.CustomEditText_drawable_start, -1)
                if (startResourceId != -1) {
                    AppCompatResources.getDrawable(context, startResourceId)
                } else {
                    null
                }
            }
        }
        val end: Drawable? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                typedArray.getDrawable(R.styleable.CustomEditText_drawable_end)
            }
            else -> {
                val endResourceId: Int =
                    typedArray.getResourceId(R.styleable.CustomEditText_drawable_end, -1)
                if (endResourceId != -1) {
                    AppCompatResources.getDrawable(context, endResourceId)
                } else {
                    null
                }
            }
        }
        val top: Drawable? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                typedArray.getDrawable(R.styleable.CustomEditText_drawable_top)
            }
            else -> {
                val topResourceId: Int =
                    typedArray.getResourceId(R.styleable.CustomEditText_drawable_top, -1)
                if (topResourceId != -1) {
                    AppCompatResources.getDrawable(context, topResourceId)
                } else {
                    null
                }
            }
        }
        val bottom: Drawable? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                typedArray.getDrawable(R.styleable.CustomEditText_drawable_bottom)
            }
            else -> {
                val bottomResourceId: Int =
                    typedArray.getResourceId(R.styleable.CustomEditText_drawable_bottom, -1)
                if (bottomResourceId != -1) {
                    AppCompatResources.getDrawable(context, bottomResourceId)
                } else {
                    null
                }
            }
        }


        // The parameters are left, top, right and bottom, so start lands on the left and end on
        // the right. Null sides stay empty, and the others get their intrinsic size as bounds.
        this.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
        // Applied whenever an AttributeSet was supplied, even when no drawable or font attribute
        // was set.
        this.setSupportBackgroundTintList(ContextCompat.getColorStateList(context, R.color.underLineColor))

        // Must stay after every read above, since a recycled TypedArray cannot be queried again.
        typedArray.recycle()
    }


}
