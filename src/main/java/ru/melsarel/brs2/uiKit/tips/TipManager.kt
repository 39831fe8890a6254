/*
 * Shows queued tips one at a time over an activity. Each tip dims the window, draws a bitmap copy
 * of its target view above the dim, and places an inflated tip layout beside the target.
 * showNextTip builds a full-screen overlay on the decor view and waits for the target's next
 * layout pass. renderTip then adds the highlight, the tip view and the dim fade-in, and the tip
 * view waits for its own layout before it is measured and positioned. A press on the overlay or
 * the close button fades everything out, removes the overlay and moves to the next tip. All view
 * references are shared state that removeCurrentTipImmediately resets together.
 */
package ru.melsarel.brs2.uikit.tips

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt

import java.util.LinkedList
import java.util.Queue

import ru.melsarel.brs2.uiKit.R
import ru.melsarel.brs2.utils.dpToPx

class TipManager(private val activity: Activity) {

    /**
     * Pending tips in first-in, first-out order; queueTip only adds, so nothing appears until
     * showNextTip is called.
     */
    private val tipQueue: Queue<Tip> = LinkedList()
    private var currentTipView: View? = null
    private var overlayContainer: FrameLayout? = null
    private var currentTargetView: View? = null
    private var currentHighlightView: ImageView? = null
    private var dimmingView: View? = null
    /**
     * Blocks repeated dismissal while the fade-out runs; only removeCurrentTipImmediately clears
     * it.
     */
    private var isDismissing = false

    /**
     * Minimum gap in pixels between the tip and the overlay edges; for example, 16 dp is 48 px at
     * density 3.
     */
    private val margin = activity.dpToPx(16f)
    private val tipMarginFromView = activity.dpToPx(12f)
    private val animDuration = 300L

    /**
     * Applied to the dimming view only once a tip renders; until then that view stays transparent.
     */
    @ColorInt
    private val dimColor = Color.parseColor("#80000000")

    fun queueTip(tip: Tip) {
        tipQueue.add(tip)
    }

    /**
     * Removes any tip still showing, then takes the head of the queue; an empty queue returns at
     * once. The overlay is created before the target's layout, so touches are caught from the
     * start, and the tip renders only on the target's next global layout.
     */
    fun showNextTip() {
        if (currentTipView != null) {
            removeCurrentTipImmediately()
        }

        val tipObj = tipQueue.poll() ?: return
        val targetView = tipObj.targetView

        currentTargetView = targetView
        createOverlayContainer()

        targetView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so that a later layout pass cannot render the same tip twice.
                targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // A hidden or zero-sized target is skipped, and the next queued tip is tried in
                // its place.
                if (targetView.visibility != View.VISIBLE || targetView.width <= 0 || targetView.height <= 0) {
                    showNextTip()
                    return
                }

                renderTip(tipObj, targetView)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createOverlayContainer() {
        // Attached to the decor view so it spans the whole window above the activity's content.
        val rootView = activity.window.decorView as ViewGroup
        // Удаляем старый overlay, если он был, чтобы он всегда был сверху.
        overlayContainer?.let { rootView.removeView(it) }

        val container = FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A press anywhere on the overlay outside the tip dismisses the tip; consuming
            // ACTION_DOWN also keeps the gesture from reaching the views underneath.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dismissCurrentTip()
                    true
                } else {
                    false
                }
            }
        }
        overlayContainer = container

        // Added first so that it sits below the highlight and the tip. While the target's layout
        // is pending, it blocks touches without darkening the screen.
        dimmingView = View(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.TRANSPARENT)
        }
        overlayContainer?.addView(dimmingView)

        rootView.addView(overlayContainer)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun renderTip(tip: Tip, targetView: View) {
        // Does nothing if the overlay was already removed, for example by clearAllTips, before the
        // layout callback fired. The highlight is added before the tip view so that the tip draws
        // above it.
        overlayContainer?.let { container ->
            createTargetHighlight(targetView)

            // Inflated against the container so that its layout params are
            // FrameLayout.LayoutParams, the type setupTipView casts to.
            val tipView = LayoutInflater.from(activity).inflate(R.layout.tip_layout, container, false)
            container.addView(tipView)
            currentTipView = tipView

            setupTipView(tipView, tip, targetView)

            dimmingView?.apply {
                alpha = 0f
                setBackgroundColor(dimColor)
                animate().alpha(1f).setDuration(animDuration).start()
            }
        }
    }

    /**
     * A static snapshot of the target is placed over the dim so the target appears uncovered; it
     * does not follow later changes to the target. If the snapshot fails, the tip shows without a
     * highlight.
     */
    private fun createTargetHighlight(targetView: View) {
        val bitmap = createBitmapFromView(targetView) ?: return

        val highlightView = ImageView(activity).apply {
            setImageBitmap(bitmap)
        }

        val params = FrameLayout.LayoutParams(targetView.width, targetView.height)
        // Screen coordinates become margins inside the overlay, so the highlight lines up only
        // while the overlay starts at the screen's top-left corner.
        val (x, y) = getViewScreenLocation(targetView)
        params.leftMargin = x
        params.topMargin = y

        highlightView.layoutParams = params
        overlayContainer?.addView(highlightView)
        currentHighlightView = highlightView

        highlightView.alpha = 0f
        highlightView.animate().alpha(1f).setDuration(animDuration).start()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTipView(tipView: View, tip: Tip, targetView: View) {
        val tipText = tipView.findViewById<TextView>(R.id.tip_text)
        val btnClose = tipView.findViewById<ImageView>(R.id.iv_close)

        tipText?.text = tip.text
        btnClose?.setOnClickListener { dismissCurrentTip() }
        // Touches on the tip itself must not reach the overlay and dismiss it.
        tipView.setOnTouchListener { _, _ -> true }

        // The tip is measured and positioned only after its first layout, when the container size
        // is known.
        tipView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tipView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val targetRect = Rect()
                targetView.getGlobalVisibleRect(targetRect)

                val container = overlayContainer ?: return

                val screenWidth = container.width
                val screenHeight = container.height

                // The tip is limited to 75% of the overlay width; a 1080 px overlay allows at most
                // 810 px.
                val widthSpec = View.MeasureSpec.makeMeasureSpec((screenWidth * 0.75).toInt(), View.MeasureSpec.AT_MOST)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
                tipView.measure(widthSpec, heightSpec)

                val tipWidth = tipView.measuredWidth
                val tipHeight = tipView.measuredHeight

                val params = tipView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.NO_GRAVITY
                calculateTipPosition(tip, targetRect, params, tipWidth, tipHeight)

                // Keeps the tip at least margin away from each edge: with margin 48, width 1080
                // and tip width 600, leftMargin ends in [48, 432]. coerceAtMost runs last, so for
                // a tip too wide to fit, the upper bound wins.
                params.leftMargin = params.leftMargin.coerceAtLeast(margin.toInt()).coerceAtMost(screenWidth - tipWidth - margin.toInt())
                params.topMargin = params.topMargin.coerceAtLeast(margin.toInt()).coerceAtMost(screenHeight - tipHeight - margin.toInt())

                // Reassigning the layout params requests a new layout with the computed margins.
                tipView.layoutParams = params

                tipView.alpha = 0f
                tipView.animate().alpha(1f).setDuration(animDuration).start()
            }
        })
    }

    /**
     * Fades out the dim, the highlight and the tip together; the tip's animation end tears down
     * and advances the queue. With no tip view yet, the chain yields null and the teardown runs at
     * once.
     */
    private fun dismissCurrentTip() {
        // Without this check, taps during the fade would tear down and advance the queue more than
        // once.
        if (isDismissing) return
        isDismissing = true
        dimmingView?.animate()?.alpha(0f)?.setDuration(animDuration)?.start()
        currentHighlightView?.animate()?.alpha(0f)?.setDuration(animDuration)?.start()

        currentTipView?.animate()
            ?.alpha(0f)
            ?.setDuration(animDuration)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeCurrentTipImmediately()
                    showNextTip()
                }
            })?.start() ?: run {
            removeCurrentTipImmediately()
            showNextTip()
        }
    }

    /**
     * Detaches the tip, the highlight and the overlay and clears every reference, leaving the
     * queue untouched; views that are already null are skipped.
     */
    private fun removeCurrentTipImmediately() {
        currentTipView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            currentTipView = null
        }

        currentHighlightView?.let {
            // The image is cleared so that the view no longer holds the snapshot bitmap.
            it.setImageBitmap(null)
            (it.parent as? ViewGroup)?.removeView(it)
            currentHighlightView = null
        }

        overlayContainer?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            overlayContainer = null
        }

        dimmingView = null
        currentTargetView = null
        // Resetting the flag here lets the next tip be dismissed.
        isDismissing = false
    }

    /**
     * Any target layout listener still registered reaches renderTip, which finds no overlay and
     * does nothing.
     */
    fun clearAllTips() {
        tipQueue.clear()
        removeCurrentTipImmediately()
    }

    /**
     * Places the tip on the requested side and centres it on the target along the other axis. For
     * example, BOTTOM with a target spanning 200–300 vertically, centerX 540, a 400×150 tip and a
     * 36 px gap gives left 340 and top 336.
     */
    private fun calculateTipPosition(
        tip: Tip, targetRect: Rect, params: FrameLayout.LayoutParams, tipWidth: Int, tipHeight: Int
    ) {
        val targetCenterX = targetRect.centerX()
        val targetCenterY = targetRect.centerY()

        when (tip.position) {
            TipPosition.TOP -> {
                params.leftMargin = targetCenterX - tipWidth / 2
                params.rightMargin = margin.toInt()
                params.topMargin = targetRect.top - tipHeight - tipMarginFromView.toInt()
            }

            TipPosition.BOTTOM -> {
                params.leftMargin = targetCenterX - tipWidth / 2
                params.rightMargin = margin.toInt()
                params.topMargin = targetRect.bottom + tipMarginFromView.toInt()
            }

            TipPosition.LEFT -> {
                params.leftMargin = targetRect.left - tipWidth - tipMarginFromView.toInt()
                params.rightMargin = margin.toInt()
                params.topMargin = targetCenterY - tipHeight / 2
            }

            TipPosition.RIGHT -> {
                params.leftMargin = targetRect.right + tipMarginFromView.toInt()
                params.rightMargin = margin.toInt()
                params.topMargin = targetCenterY - tipHeight / 2
            }
        }
    }

    /**
     * Returns null for a zero-sized view or when creating or drawing the bitmap throws an
     * Exception.
     */
    private fun createBitmapFromView(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        return try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the view's top-left corner in screen coordinates as (x, y).
     */
    private fun getViewScreenLocation(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0] to location[1]
    }
}
