/*
 * Extension helpers replace a view's layout params with new LinearLayoutCompat params, sized to
 * match the parent or wrap content, with each margin passed through getPx and truncated to whole
 * pixels. The one-side and paired helpers all delegate to marginsMatchParent, so sides they do not
 * name are set to zero.
 */
package ru.melsarel.brs2.utils

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat

fun View.horizontalMarginsMatchParent(dp: Float) =
    marginsMatchParent(left = dp, right = dp)

fun View.marginBottomMatchParent(dp: Float) =
    marginsMatchParent(bottom = dp)

fun View.marginLeftMatchParent(dp: Float) =
    marginsMatchParent(left = dp)

fun View.marginRightMatchParent(dp: Float) =
    marginsMatchParent(right = dp)

fun View.marginTopMatchParent(dp: Float) =
    marginsMatchParent(top = dp)

/**
 * Builds new params on each call, so any earlier weight, gravity or margins on the view are lost.
 * For example, marginTopMatchParent(8f) also resets the bottom, left and right margins to zero.
 */
fun View.marginsMatchParent(top: Float = 0f, bottom: Float = 0f, left: Float = 0f, right: Float = 0f) {
    val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // toInt truncates, so a pixel value of 10.7 becomes 10.
    params.topMargin = getPx(top).toInt()
    params.bottomMargin = getPx(bottom).toInt()
    params.leftMargin = getPx(left).toInt()
    params.rightMargin = getPx(right).toInt()
    layoutParams = params
}

/**
 * Matches marginsMatchParent, except the view keeps its content size.
 */
fun View.marginsWrapContent(top: Float = 0f, bottom: Float = 0f, left: Float = 0f, right: Float = 0f) {
    val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.topMargin = getPx(top).toInt()
    params.bottomMargin = getPx(bottom).toInt()
    params.leftMargin = getPx(left).toInt()
    params.rightMargin = getPx(right).toInt()
    layoutParams = params
}

fun View.verticalMarginsMatchParent(dp: Float) =
    marginsMatchParent(top = dp, bottom = dp)
