package com.renlara.androidapp.util.mapripple

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

/**
 * Rings on the map around a point (the car's location) that spread out to the given distance in
 * metres and fade, one after another, over and over. Transparency 0 starts a ring opaque, 1
 * invisible.
 */
class MapRipple(private val map: GoogleMap, private val latLng: LatLng, context: Context) {

    private var numberOfRipples = 1
    private var fillColor = Color.BLACK
    private var strokeColor = Color.BLACK
    private var strokeWidth = 10
    private var distance = 2000
    private var rippleDuration = 12000L
    private var transparency = 0.5f
    private var circles: List<Circle> = emptyList()
    private var animator: ValueAnimator? = null

    fun withNumberOfRipples(numberOfRipples: Int) = apply { this.numberOfRipples = numberOfRipples }
    fun withFillColor(fillColor: Int) = apply { this.fillColor = fillColor }
    fun withStrokeColor(strokeColor: Int) = apply { this.strokeColor = strokeColor }
    fun withStrokewidth(strokeWidth: Int) = apply { this.strokeWidth = strokeWidth }
    fun withDistance(distance: Int) = apply { this.distance = distance }
    fun withRippleDuration(rippleDuration: Long) = apply { this.rippleDuration = rippleDuration }
    fun withTransparency(transparency: Float) = apply { this.transparency = transparency }

    /** A start while the rings run ends the running ones first. */
    fun startRippleMapAnimation() {
        stopRippleMapAnimation()
        circles = List(numberOfRipples) {
            map.addCircle(CircleOptions().center(latLng).radius(0.0).strokeWidth(strokeWidth.toFloat())
                .fillColor(Color.TRANSPARENT).strokeColor(Color.TRANSPARENT))
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = rippleDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val phase = it.animatedValue as Float
                // the rings are spread evenly over one cycle; each grows from the point and fades out
                for ((i, circle) in circles.withIndex()) {
                    val fraction = (phase + i.toFloat() / numberOfRipples) % 1f
                    val alpha = (1 - transparency) * (1 - fraction)
                    circle.setRadius(distance * fraction.toDouble())
                    circle.setFillColor(withAlpha(fillColor, alpha))
                    circle.setStrokeColor(withAlpha(strokeColor, alpha))
                }
            }
            start()
        }
    }

    /** Stops the rings and takes them off the map. */
    fun stopRippleMapAnimation() {
        animator?.cancel()
        circles.forEach { it.remove() }
    }

    private fun withAlpha(color: Int, alpha: Float): Int =
        Color.argb((Color.alpha(color) * alpha).toInt(), Color.red(color), Color.green(color), Color.blue(color))
}
