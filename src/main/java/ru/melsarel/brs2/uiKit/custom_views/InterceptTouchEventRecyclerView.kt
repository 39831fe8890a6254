/*
 * Adds up how far the pointer has moved on each axis since ACTION_DOWN. Once the horizontal total
 * passes the vertical one, the list declines to intercept; otherwise RecyclerView's own
 * interception decides.
 */
package ru.melsarel.brs2.uikit.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Vertical list that leaves mostly horizontal gestures to its children (e.g. carousels in its
 * rows), the way InterceptTouchEventSwipeRefreshLayout does for its content.
 */
class InterceptTouchEventRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * These are reset on every ACTION_DOWN, so the totals never carry over from one gesture to the
     * next.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var xDistance = 0f
    private var yDistance = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = 0f
                lastX = e.x
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Travel is summed, not net: moves of (+12, +3) then (-6, +4) px give 18 against
                // 7, so the gesture stays with the child.
                xDistance += abs(e.x - lastX)
                yDistance += abs(e.y - lastY)
                lastX = e.x
                lastY = e.y
                if (xDistance > yDistance) return false
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
