/*
 * Runs one-shot property animations. rotateThis turns a view through View.ROTATION, and
 * progressAnimate drives a GaugeSeekBar's progress over the fixed GAUGE_DURATION. Neither method
 * keeps or returns its animator.
 */
package com.renlara.androidapp.helper

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

import com.tenclouds.gaugeseekbar.GaugeSeekBar

/**
 * The needle and gauge animations of the score screens.
 */
object Animate {

    /**
     * Gauge fill time, the same as the star rating shown beside it.
     */
    private const val GAUGE_DURATION = 2000L

    /**
     * Turns the view about its centre from one angle to another (degrees) and leaves it there; a
     * duration of 0 sets the end angle at once.
     */
    fun rotateThis(view: View, duration: Long, from: Float, to: Float) {
        // The animation always starts from the from angle, so a second call first jumps the view
        // back to from.
        ObjectAnimator.ofFloat(view, View.ROTATION, from, to).setDuration(duration).start()
    }

    /**
     * Fills the gauge from one fraction (0..1) to another.
     */
    fun progressAnimate(gaugeSeekBar: GaugeSeekBar, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to).setDuration(GAUGE_DURATION)
        // animatedValue is a Float because the animator was built with ofFloat; each frame writes
        // the value straight into progress.
        animator.addUpdateListener { gaugeSeekBar.progress = it.animatedValue as Float }
        animator.start()
    }
}
