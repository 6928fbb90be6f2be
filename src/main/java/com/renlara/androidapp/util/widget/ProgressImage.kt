/*
 * Draws two stroked arcs on one shared oval: a full grey half ring first, then an accent arc over
 * it whose sweep follows progress. setProgress animates the progress field and invalidates the
 * view on every frame, so onDraw only reads the latest value.
 */
package com.renlara.androidapp.util.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.renlara.androidapp.R

/**
 * A speedometer dial: a half ring over the top, from left to right, filled clockwise to a progress
 * of 0 to 100 (Loading sweeps its needle over it).
 */
class ProgressImage : View {

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Round caps give both ends of each arc a rounded end, including the moving end of the
        // filled part.
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()
    /**
     * Kept as a float so the animator can move it smoothly between whole values. It is clamped
     * only at draw time.
     */
    private var progress = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Fills the dial from start to end (0 to 100) over durationMs. */
    fun setProgress(start: Int, end: Int, durationMs: Long) {
        // The animator is not stored. Its update listener alone drives the redraws until the
        // animation ends.
        ValueAnimator.ofFloat(start.toFloat(), end.toFloat()).apply {
            duration = durationMs
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // For a 200×120 view the thickness is 12 and the radius 48, so the stroke's outer edge
        // lies 6 px inside half of the shorter side.
        val thickness = minOf(width, height) / 10f
        val radius = minOf(width, height) / 2f - thickness
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        ring.strokeWidth = thickness
        ring.color = ContextCompat.getColor(context, R.color.divider)
        // A start angle of 180° is the leftmost point, and a positive sweep runs clockwise over
        // the top to the right.
        canvas.drawArc(bounds, 180f, 180f, false, ring)
        ring.color = ContextCompat.getColor(context, R.color.colorAccent)
        // Progress is clamped to 0 to 100. A progress of 50 sweeps 90° and ends straight up, and
        // 150 draws the same as 100.
        canvas.drawArc(bounds, 180f, 180f * progress.coerceIn(0f, 100f) / 100f, false, ring)
    }
}
