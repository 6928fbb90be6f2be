/*
 * A view that draws pulsing rings. startRippleAnimation runs a 3-second linear animator without
 * end; each frame stores the animator's value in phase and redraws, and onDraw turns phase into
 * three ring sizes and opacities. The animator field also serves as the running flag, so
 * stopRippleAnimation clears it and redraws, which leaves the view blank.
 */
package com.renlara.androidapp.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.renlara.androidapp.R

/**
 * Rings in R.color.pulesColor that spread out from the centre and fade (behind the selected
 * bottom-bar icon) while the animation runs; nothing is drawn when it is stopped.
 */
class RippleBackground : View {

    private val rippleCount = 3
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null
    private var phase = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        paint.color = ContextCompat.getColor(context, R.color.pulesColor)
    }

    fun startRippleAnimation() {
        // A second start while the animation runs is ignored, so only one animator drives phase.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopRippleAnimation() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (animator == null) return
        val maxRadius = minOf(width, height) / 2f
        // the rings are spread evenly over one cycle; each grows from nothing and fades out
        for (i in 0 until rippleCount) {
            // With phase 0.5 the fractions are 0.5, 0.83 and 0.17, giving alphas 64, 21 and 106
            // and radii of a half, about five sixths and a sixth of maxRadius.
            val fraction = (phase + i.toFloat() / rippleCount) % 1f
            paint.alpha = ((1 - fraction) * 128).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * fraction, paint)
        }
    }
}
