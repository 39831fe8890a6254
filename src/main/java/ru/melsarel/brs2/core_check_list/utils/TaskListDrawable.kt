/*
 * Draws a small filled circle as the marker for a Markdown task-list item, colored by whether the
 * drawable's state contains state_checked. Whoever sets the state triggers onStateChange, which
 * records the checked flag and asks for a redraw; draw then paints with the matching color.
 */
package ru.melsarel.brs2.core_check_list.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getPx

class TaskListDrawable(
    @param:ColorInt
    private val checkedFillColor: Int,
    @param:ColorInt
    private val normalFillColor: Int
) : Drawable() {
    private var isChecked = false

    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        try {
            // The radius comes from getPx(getDp(3)), and the circle is centered at (radius,
            // radius), so it sits in the top-left corner of the canvas rather than at the center
            // of the bounds.
            val radius = getPx(getDp(3)).toFloat()
            val paint = Paint()
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = if (isChecked) checkedFillColor else normalFillColor
            canvas.drawCircle(radius, radius, radius, paint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    override fun isStateful(): Boolean {
        return true
    }

    override fun onStateChange(state: IntArray): Boolean {
        // check state
        var isChecked = false
        val stateSize = state.size
        if (stateSize > 0) {
            for (i in 0..<stateSize) {
                if (android.R.attr.state_checked == state[i]) {
                    isChecked = true
                    break
                }
            }
        }
        // Returns true only when the checked flag flips, which tells the caller to redraw. For
        // example, going from an empty state to one holding state_checked sets isChecked and
        // returns true, and repeating the same state returns false.
        val invalidate = isChecked != this.isChecked
        if (invalidate) {
            invalidateSelf()
            this.isChecked = isChecked
        }
        return invalidate
    }
}
