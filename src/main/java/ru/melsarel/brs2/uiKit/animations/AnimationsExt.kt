/*
 * Gives a view a press effect. Two animators are inflated once, then a touch listener plays the
 * shrink on press and the restore on release.
 */
package ru.melsarel.brs2.uikit.animations

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.MotionEvent
import android.view.View
import ru.melsarel.brs2.uiKit.R

fun View.addClickAnimation() {
    val scaleDown = AnimatorInflater.loadAnimator(context, R.animator.reduce_size)
    val restoreSize = AnimatorInflater.loadAnimator(context, R.animator.regain_size)
    // This replaces any touch listener the view already had.
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            animate(view, scaleDown)
        }
        if (event.action == MotionEvent.ACTION_UP) {
            animate(view, restoreSize)
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        return@setOnTouchListener false
    }
}

private fun animate(view: View, animator: Animator) {
    animator.setTarget(view)
    animator.start()
}
