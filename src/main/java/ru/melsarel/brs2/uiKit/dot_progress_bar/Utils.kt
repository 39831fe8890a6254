/*
 * Builds a small animated row of dots, adds it to a parent layout over a given view, and swaps
 * that view's text for the dots and back again. Each addDotProgressBar overload picks layout
 * params that suit its parent type through addDotProgressLayout, which returns the bar hidden and
 * raised above the view. startDotProgressBar and stopDotProgressBar are then called on the covered
 * view, passing that same bar. Start squeezes a button's text away while fading the bar in. Stop
 * restores the text and hides and stops the bar only after its fade-out ends.
 */
package ru.melsarel.brs2.uikit.dot_progress_bar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.melsarel.brs2.utils.animateTextScaleX
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant

fun RelativeLayout.addDotProgressBar(view: View) =
    context.addDotProgressLayout(view, isRelativeLayout = true)
        .apply(this::addView)

fun FrameLayout.addDotProgressBar(view: View) =
    context.addDotProgressLayout(view, isFrameLayout = true)
        .apply(this::addView)

/**
 * Kotlin picks this overload only when the receiver's static type is none of the three layouts
 * above, so the bar gets plain WRAP_CONTENT params with no centring rule.
 */
fun ViewGroup.addDotProgressBar(view: View) = context.addDotProgressLayout(view)
        .apply(this::addView)

fun ConstraintLayout.addDotProgressBar(view: View) =
    context.addDotProgressLayout(view, isConstraintLayout = true)
        .apply(this::addView)

fun Context.addDotProgressLayout(
    view: View,
    isRelativeLayout: Boolean = false,
    isFrameLayout: Boolean = false,
    isConstraintLayout: Boolean = false
): DotProgressBar {

    // Every bar gets the same look: five dots that scale between 0.5 and 1 over a 1000 ms
    // animation.
    val movingDotProgressBar = DotProgressBar.Builder()
        .setMargin(2)
        .setAnimationDuration(1000L)
        .setMaxScale(1f)
        .setMinScale(0.5f)
        .setNumberOfDots(5)
        .setDotRadius(2)
        .build(this)

    // Dots take the button's text colour
    (view as? Button)?.let { movingDotProgressBar.setColorFilter(it.currentTextColor) }

    val param: ViewGroup.LayoutParams
    // Being one dp above the view's elevation keeps the bar drawn in front of it and not behind a
    // raised button.
    val elevationView = view.elevation + 1.dp

    when {
        isRelativeLayout -> param = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT, view.id)
        }

        isFrameLayout -> param = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        isConstraintLayout -> param = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Pinning all four edges to the view's edges centres the wrap-content bar over that
            // view, so the view needs an id that resolves in this ConstraintLayout.
            startToStart = view.id
            topToTop = view.id
            endToEnd = view.id
            bottomToBottom = view.id
        }

        else -> param = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    movingDotProgressBar.layoutParams = param
    movingDotProgressBar.elevation = elevationView
    // The bar stays hidden until startDotProgressBar shows it.
    movingDotProgressBar.visibility = View.INVISIBLE

    return movingDotProgressBar
}

fun View.startDotProgressBar(
    dotProgressBar: DotProgressBar
){
    (this as? Button)?.animateTextScaleX(0f, animateDuration) {
        textScaleX = 0f
    }
    dotProgressBar.apply {
        startAnimation()
        // The bar's alpha is still 1 on the first start because nothing above changes it, but
        // after a stop it is 0, so this fade brings it back.
        animate().alpha(1f).setDuration(animateDuration).start()
        showInstant()
    }
}

fun View.stopDotProgressBar(
    dotProgressBar: DotProgressBar
){
    (this as? Button)?.animateTextScaleX(1f, animateDuration)

    // Hiding and stopping run in the fade's end action, so the dots keep moving while they fade
    // out.
    dotProgressBar.animate().alpha(0F).setDuration(animateDuration).withEndAction {
        dotProgressBar.apply {
            goneInstant()
            stopAnimation()
        }
    }.start()
}

/**
 * The text-scale and fade animations share this 250 ms duration, so they finish together.
 */
private const val animateDuration = 250L
