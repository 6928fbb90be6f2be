/*
 * Builds a fresh bitmap drawable for each counter value. It draws the icon resource at its
 * intrinsic size, then a filled circle, ringed if asked, in the chosen corner, then the counter
 * text centred in that circle. The Builder only collects resource ids and flags. Every colour,
 * size and drawable is resolved from the context on each get call.
 */
package com.renlara.androidapp.util.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * An icon with a round counter badge in one corner (the notification bell). get(0) gives the plain
 * icon; a counter above maximumCounter shows as "max+".
 */
class DrawableBadge private constructor(
    private val context: Context,
    private val drawableResId: Int,
    private val badgeColor: Int,
    private val badgeSize: Int,
    private val badgePosition: BadgePosition,
    private val textColor: Int,
    private val showBorder: Boolean,
    private val maximumCounter: Int
) {

    enum class BadgePosition { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    /** Colours and the size are resource ids (color and dimen). */
    class Builder(private val context: Context) {
        /**
         * drawableResId, badgeColor and badgeSize have no usable default, so whoever builds a
         * badge sets all three before get is called.
         */
        private var drawableResId = 0
        private var badgeColor = 0
        private var badgeSize = 0
        private var badgePosition = BadgePosition.TOP_RIGHT
        private var textColor = android.R.color.white
        private var showBorder = false
        /**
         * With this default, any counter above 99 is shown as "99+".
         */
        private var maximumCounter = 99

        fun drawableResId(resId: Int) = apply { drawableResId = resId }
        fun badgeColor(colorResId: Int) = apply { badgeColor = colorResId }
        fun badgeSize(dimenResId: Int) = apply { badgeSize = dimenResId }
        fun badgePosition(position: BadgePosition) = apply { badgePosition = position }
        fun textColor(colorResId: Int) = apply { textColor = colorResId }
        fun showBorder(show: Boolean) = apply { showBorder = show }
        fun maximumCounter(max: Int) = apply { maximumCounter = max }

        fun build() = DrawableBadge(context, drawableResId, badgeColor, badgeSize, badgePosition, textColor,
            showBorder, maximumCounter)
    }

    fun get(counter: Int): Drawable {
        val icon = AppCompatResources.getDrawable(context, drawableResId)!!
        // A zero or negative counter returns the plain icon and skips all bitmap work.
        if (counter <= 0) return icon
        val width = icon.intrinsicWidth
        val height = icon.intrinsicHeight
        // The badge is baked into this bitmap, so the returned drawable does not follow later
        // changes to the icon.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        icon.setBounds(0, 0, width, height)
        icon.draw(canvas)

        // The badge is never larger than the icon's shorter side. A 40 px dimension on a 24×24
        // icon gives a 24 px badge that covers the whole icon.
        val size = minOf(context.resources.getDimension(badgeSize), minOf(width, height).toFloat())
        val radius = size / 2
        val left = badgePosition == BadgePosition.TOP_LEFT || badgePosition == BadgePosition.BOTTOM_LEFT
        val top = badgePosition == BadgePosition.TOP_LEFT || badgePosition == BadgePosition.TOP_RIGHT
        // The circle sits flush in its corner. For TOP_RIGHT on a 48×48 icon with a 16 px badge,
        // the radius is 8, cx is 40 and cy is 8.
        val cx = if (left) radius else width - radius
        val cy = if (top) radius else height - radius
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(context, badgeColor)
        canvas.drawCircle(cx, cy, radius, paint)
        if (showBorder) {
            paint.style = Paint.Style.STROKE
            // The ring's width scales with the badge: an 18 px badge gets a 1.5 px ring.
            paint.strokeWidth = size / 12
            paint.color = ContextCompat.getColor(context, textColor)
            // Shrinking the radius by half the stroke width keeps the whole ring inside the filled
            // circle instead of spilling past its edge.
            canvas.drawCircle(cx, cy, radius - paint.strokeWidth / 2, paint)
            // Switched back to FILL so the counter text below is drawn filled.
            paint.style = Paint.Style.FILL
        }

        // With a maximum of 99, a counter of 150 shows "99+" and a counter of 99 shows "99".
        val text = if (counter > maximumCounter) "$maximumCounter+" else counter.toString()
        paint.color = ContextCompat.getColor(context, textColor)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = size * 0.6f
        // shrink longer counters ("99+") to fit the badge
        val fit = size * 0.8f
        // This only ever shrinks the text. With a 20 px badge the limit is 16 px, so text
        // measuring 20 px at size 12 is scaled by 0.8, down to size 9.6.
        if (paint.measureText(text) > fit) paint.textSize *= fit / paint.measureText(text)
        // Ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline and centres the glyphs on cy. For example, ascent -10 and descent 3 put the
        // baseline 3.5 px below cy.
        canvas.drawText(text, cx, cy - (paint.ascent() + paint.descent()) / 2, paint)
        // Each call returns a new drawable, and once a badge is drawn the icon drawable fetched
        // above is not what is returned.
        return BitmapDrawable(context.resources, bitmap)
    }
}
