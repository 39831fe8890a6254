/*
 * Extends SwipeRefreshLayout in two ways. First, gestures whose summed horizontal movement exceeds
 * their vertical movement are not intercepted and stay with the children. Second, listeners are
 * told how far the refresh spinner has been pulled. Both constructors read two private parent
 * fields by reflection, and onLayout turns the circle view's position into a progress value from 0
 * to 1. A failed lookup is logged and leaves progress unreported.
 */
package ru.melsarel.brs2.uikit.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Field
import timber.log.Timber

class InterceptTouchEventSwipeRefreshLayout : SwipeRefreshLayout {
    /**
     * Stays null if reflection fails, and then onLayout skips the progress callback.
     */
    private var spinnerOffsetEnd: Int? = null
    private var circleView: View? = null
    /**
     * Invoked after each layout with the progress value clamped to the range 0 to 1.
     */
    var onProgressChanged: ((Float) -> Unit)? = null

    constructor(context: Context) : super(context) {
        try {
            var mSpinnerOffsetEndField: Field?

            mSpinnerOffsetEndField =
                SwipeRefreshLayout::class.java.getDeclaredField("mSpinnerOffsetEnd")
            // Needed because both fields are private in SwipeRefreshLayout.
            mSpinnerOffsetEndField.isAccessible = true
            spinnerOffsetEnd = mSpinnerOffsetEndField.getInt(this)

            mSpinnerOffsetEndField = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView")
            mSpinnerOffsetEndField.isAccessible = true
            // The safe cast yields null instead of throwing if the field holds something other
            // than a View.
            circleView = mSpinnerOffsetEndField.get(this) as? View
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        try {
            var mSpinnerOffsetEndField: Field?

            mSpinnerOffsetEndField =
                SwipeRefreshLayout::class.java.getDeclaredField("mSpinnerOffsetEnd")
            mSpinnerOffsetEndField.isAccessible = true
            spinnerOffsetEnd = mSpinnerOffsetEndField.getInt(this)

            mSpinnerOffsetEndField = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView")
            mSpinnerOffsetEndField.isAccessible = true
            circleView = mSpinnerOffsetEndField.get(this) as? View
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * These fields track one gesture. The distances add up the absolute change of each move since
     * ACTION_DOWN, so back-and-forth motion counts in full.
     */
    private var isLastEventIntercepted = false
    private var lastX = 0f
    private var lastY = 0f
    private var xDistance = 0f
    private var yDistance = 0f
    private var lastEvent = -1

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = xDistance
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Moving from (0,0) to (10,3) and then to (5,6) gives xDistance 10+5=15 and
                // yDistance 3+3=6, so the gesture counts as horizontal.
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                val scrolledYDistance = yDistance
                lastX = curX
                lastY = curY
                // Once a move has been declined as horizontal, later moves are also declined
                // without re-checking, until some other action reaches the reset below.
                if (isLastEventIntercepted && lastEvent == MotionEvent.ACTION_MOVE) {
                    return false
                }
                // Mostly horizontal gestures are left to the children
                if (xDistance > scrolledYDistance) {
                    isLastEventIntercepted = true
                    lastEvent = MotionEvent.ACTION_MOVE
                    return false
                }
            }
        }
        // Every event not declined above is recorded here and clears the declined flag before the
        // parent decides.
        lastEvent = ev.action
        isLastEventIntercepted = false
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        circleView?.let {
            spinnerOffsetEnd?.let { spinnerOffsetEnd ->
                val progress = it.bottom.toFloat() / (spinnerOffsetEnd + it.height)
                onProgressChanged?.invoke(progress.coerceIn(0f..1f))
            }
        }
    }
}
