/*
 * Pulses a row of dots. A looping ValueAnimator sweeps phase from 0 to 1 each cycle and redraws on
 * every frame, and onDraw sizes each dot through scaleOf. Nothing moves until startAnimation is
 * called. stopAnimation and detaching from the window both cancel the animator, but only
 * stopAnimation resets phase.
 */
package ru.melsarel.brs2.uikit.dot_progress_bar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.cos
import ru.melsarel.brs2.utils.getPx

/**
 * A row of dots that pulse between [minScale] and [maxScale] of their radius, one after another,
 * over [animationDuration] ms per cycle. Sizes given to the builder are in dp.
 */
class DotProgressBar private constructor(
    context: Context,
    private val numberOfDots: Int,
    private val dotRadius: Float,
    private val margin: Float,
    private val minScale: Float,
    private val maxScale: Float,
    private val animationDuration: Long,
) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun setColorFilter(color: Int) {
        paint.color = color
        invalidate()
    }

    fun startAnimation() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
        phase = 0f
        invalidate()
    }

    /**
     * Scale of dot [index] at the current phase: each dot lags the previous by 1/numberOfDots of
     * a cycle.
     */
    internal fun scaleOf(index: Int): Float {
        // Adding 1 before % keeps shifted in [0, 1) when the lag is larger than phase, since
        // Kotlin's % keeps the sign. For example, with 3 dots, phase 0.2 and index 2: 0.2 - 0.667
        // + 1 = 0.533.
        val shifted = (phase - index.toFloat() / numberOfDots + 1f) % 1f
        // A raised cosine: it is 0 at shifted 0 and 1 at 0.5, so a dot peaks halfway through its
        // lagged cycle. A shifted value of 0.533 gives about 0.99.
        val wave = (1f - cos(2 * PI * shifted).toFloat()) / 2f
        return minScale + (maxScale - minScale) * wave
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Slots are sized at maxScale. For example, 3 dots with radius 4 px, maxScale 1.5 and
        // margin 6 px give width 3 * 12 + 2 * 6 = 48 px and height 12 px, plus padding. With zero
        // dots the margin count clamps to 0.
        val diameter = dotRadius * 2 * maxScale
        val width = numberOfDots * diameter + (numberOfDots - 1).coerceAtLeast(0) * margin
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(diameter.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = dotRadius * 2 * maxScale
        val cy = height / 2f
        for (i in 0 until numberOfDots) {
            // Dot i's centre lies i slots and i margins past the left padding, plus half a slot;
            // cy ignores vertical padding.
            val cx = paddingLeft + i * (slot + margin) + slot / 2
            canvas.drawCircle(cx, cy, dotRadius * scaleOf(i), paint)
        }
    }

    /**
     * Clearing animator lets startAnimation build a new one after the view is reattached; phase
     * keeps its last value.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    /**
     * Radius and margin are kept in dp and converted to px only in build. Both scales default to
     * 1, so the dots stay still until one of them is changed.
     */
    class Builder {
        private var margin = 0
        private var animationDuration = 0L
        private var maxScale = 1f
        private var minScale = 1f
        private var numberOfDots = 0
        private var dotRadius = 0

        fun setMargin(margin: Int) = apply { this.margin = margin }
        fun setAnimationDuration(duration: Long) = apply { animationDuration = duration }
        fun setMaxScale(scale: Float) = apply { maxScale = scale }
        fun setMinScale(scale: Float) = apply { minScale = scale }
        fun setNumberOfDots(number: Int) = apply { numberOfDots = number }
        fun setDotRadius(radius: Int) = apply { dotRadius = radius }

        fun build(context: Context) = DotProgressBar(
            context,
            numberOfDots,
            getPx(dotRadius),
            getPx(margin),
            minScale,
            maxScale,
            animationDuration,
        )
    }
}
