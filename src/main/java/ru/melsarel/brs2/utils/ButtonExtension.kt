/*
 * Animates a button's horizontal text scale from its current value to a target over the given
 * duration. When the animation ends, it runs an optional callback with the animator.
 */
package ru.melsarel.brs2.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.Button

/**
 * Анимация горизонтального сжатия/растяжения текста на кнопке
 */
fun Button.animateTextScaleX(
    to: Float,
    duration: Long,
    endAction: ((Animator) -> Unit) = {}
) {
    ValueAnimator.ofFloat(this.textScaleX, to).apply {
        this.duration = duration

        addUpdateListener {
            // Each frame writes the animated Float straight into the button's textScaleX.
            textScaleX = it.animatedValue as Float
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Android also calls onAnimationEnd after a cancel, so endAction runs in both cases.
            override fun onAnimationEnd(animation: Animator) {
                endAction.invoke(animation)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }.start()
}
