/*
 * Draws an image view's content through a circular clip. The circle path is rebuilt only when the
 * view's size changes. Each draw saves the canvas, clips it to that path, lets the image view
 * paint and then restores the canvas.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView (the drawer's profile picture) that fills its box with the image, cropped to the
 * centre, and draws it clipped to the largest circle the box holds.
 */
class CircleImageView : AppCompatImageView {

    private val circle = Path()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circle.reset()
        // For a 200×120 view the centre is (100, 60) and the radius 60, so the circle touches the
        // top and bottom edges and the sides of the image are cut away.
        circle.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val saved = canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        // Restoring to the saved count drops the clip, so anything drawn after this view's content
        // is not cut to the circle.
        canvas.restoreToCount(saved)
    }
}
