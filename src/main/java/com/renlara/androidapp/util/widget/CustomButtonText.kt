/*
 * A button-like row built by inflating the custom_button layout into this LinearLayoutCompat: its
 * textView shows the android:text attribute and its imageView shows the button_icon drawable.
 * Every constructor inflates first, because the attribute step looks the children up by id. When
 * the view comes from XML, onFinishInflate then rewraps the label in a SpannableString carrying a
 * background colour span.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import com.renlara.androidapp.R

/**
 *
 * custom button with text and icon on it
 *
 *
 */
class CustomButtonText : LinearLayoutCompat {

    companion object {
        private val LOG_TAG = "CustomButtonText"
    }

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,
        attrs) {
        inflateLayout(context)
        initializeCustomButtonText(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        inflateLayout(context)
        initializeCustomButtonText(attrs, context)
    }

    /**
     * Does nothing when attrs is null. The icon lookup splits by API level: from Lollipop the
     * TypedArray resolves the drawable directly, while earlier versions read the resource id (-1
     * meaning absent) and load it through AppCompatResources. A missing icon ends as a null
     * drawable, which leaves the image empty.
     */
    private fun initializeCustomButtonText(attrs: AttributeSet?, context: Context) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButtonText)

            val text = typedArray.getString(R.styleable.CustomButtonText_android_text)

            val textview: TextView = findViewById(R.id.textView)
            textview.text = text

            val drawable: Drawable? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                typedArray.getDrawable(R.styleable.CustomButtonText_button_icon)
            } else {
                val resourceId =
                    typedArray.getResourceId(R.styleable.CustomButtonText_button_icon, -1)
                if (resourceId != -1) {
                    AppCompatResources.getDrawable(context, resourceId)
                } else {
                    null
                }
            }

            val imageview: ImageView = findViewById(R.id.imageView)
            imageview.setImageDrawable(drawable)

            typedArray.recycle()
        }

    }

    private fun inflateLayout(context: Context) {
        inflate(context, R.layout.custom_button, this)
    }

    /**
     * The framework calls this after XML inflation, which is after the constructor has set the
     * label, so the span covers the attribute text. Views built with the one-argument constructor
     * are not inflated from XML, so this step does not run for them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val textView: TextView = findViewById(R.id.textView)
        textView?.let {
            makeSpannable(textView)
        }
    }

    // Wraps the current label in a spannable with a background colour span over the whole text
    private fun makeSpannable(textView: TextView) {

        val spannableString: SpannableString = SpannableString(textView.text)
        val backgroundColorSpan = BackgroundColorSpan(0x0FFF)

        // Covers indices 0 up to the label length, so an empty label gets a zero-length span.
        spannableString.setSpan(backgroundColorSpan, 0, textView?.text!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView?.text = spannableString
        invalidate()
    }
}
