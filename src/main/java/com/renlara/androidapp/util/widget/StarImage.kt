/*
 * Draws a five-pointed star twice from one path. The first pass paints the whole star in the
 * divider colour, and the second paints it in the accent colour, clipped to a rectangle whose
 * right edge moves with progress. onSizeChanged rebuilds the path and its horizontal extent.
 * setProgress animates the progress value and invalidates on each frame, and onDraw maps progress
 * onto that extent.
 */
package com.renlara.androidapp.util.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.renlara.androidapp.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * A star filled from the left to a progress of 0 to 100 (the overall rating × 20 on the dashboard
 * and trips screens); the rest of it is grey.
 */
class StarImage : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()
    /**
     * starLeft and starRight hold the horizontal extent of the star's points, so that 0 and 100
     * meet the star's own edges rather than the view's edges.
     */
    private var starLeft = 0f
    private var starRight = 0f
    private var progress = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Fills the star from start to end (0 to 100) over durationMs. */
    fun setProgress(start: Int, end: Int, durationMs: Long) {
        ValueAnimator.ofFloat(start.toFloat(), end.toFloat()).apply {
            duration = durationMs
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // five outer points, the first straight up, with inner corners at 0.4 of the radius
        val outer = minOf(w, h) / 2f
        star.reset()
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) outer else outer * 0.4f
            // The angle steps by 36° from -90°, which points straight up because y grows downward.
            // Even i give the outer points and odd i the inner corners between them.
            val angle = Math.PI * (i / 5.0 - 0.5)
            val x = w / 2f + radius * cos(angle).toFloat()
            val y = h / 2f + radius * sin(angle).toFloat()
            // The first vertex starts the path and each later one adds an edge. close() below adds
            // the last edge back to the top point.
            if (i == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
        // the points beside the top one stand out furthest, outer × sin 72° from the centre
        starLeft = w / 2f - outer * sin(Math.PI * 0.4).toFloat()
        // The star is symmetric from left to right, so its right extent mirrors the left one about
        // the centre.
        starRight = w - starLeft
    }

    override fun onDraw(canvas: Canvas) {
        // For a star spanning x 10 to 90, a progress of 50 clips at x 50. Progress outside 0 to
        // 100 is clamped first.
        val filledTo = starLeft + (starRight - starLeft) * progress.coerceIn(0f, 100f) / 100f
        paint.color = ContextCompat.getColor(context, R.color.divider)
        // The grey pass covers the whole star, so the unfilled part shows next to the accent pass.
        canvas.drawPath(star, paint)
        val saved = canvas.save()
        // The clip starts at the view's left edge and spans the full height, so only its right
        // edge decides how much accent shows.
        canvas.clipRect(0f, 0f, filledTo, height.toFloat())
        paint.color = ContextCompat.getColor(context, R.color.colorAccent)
        canvas.drawPath(star, paint)
        canvas.restoreToCount(saved)
    }
}
