/*
 * An ImageView that, when built from XML, reapplies android:src by hand according to the API
 * level. The one-argument constructor does nothing extra.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.renlara.androidapp.R

/**
 *
 * custom ImageView
 *
 *
 */
class CustomImageView : ImageView {
    companion object {
        private val LOG_TAG = "CustomImageView"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context,
        attrs) {
        initializeCustomImageView(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context,
        attrs, defStyle) {
        initializeCustomImageView(attrs, context)
    }

    private fun initializeCustomImageView(attrs: AttributeSet?, context: Context) {
        if (attrs == null) {
            return
        }
        // Uses the view's own context, which is the object passed to the constructor.
        val typedArray: TypedArray =
            this.context.obtainStyledAttributes(attrs, R.styleable.CustomImageView)

        // From Lollipop the drawable becomes the view's image. Below that, the resource id (0
        // meaning absent) is set as the background instead. It is loaded with
        // Resources.getDrawable up to Jelly Bean and with VectorDrawableCompat after that; API 18,
        // for example, takes the VectorDrawableCompat path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setImageDrawable(typedArray.getDrawable(R.styleable.CustomImageView_android_src))
        } else {
            val src = typedArray.getResourceId(R.styleable.CustomImageView_android_src, 0)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                if (src != 0) this.setBackgroundDrawable(context.resources.getDrawable(src))
            } else {
                if (src != 0) {
                    this.setBackgroundDrawable(VectorDrawableCompat.create(context.resources, src, null))
                }
            }
        }
        typedArray.recycle()

    }
}
