package ru.melsarel.brs2.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import java.io.Serializable

/**
 * Top-left corner of the view in screen coordinates.
 */
fun View.getLocationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

@JvmName("getLocationOnScreenOf")
fun getLocationOnScreen(view: View): Point {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return Point(location[0], location[1])
}

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * A click listener that lets through one click at a time: clicks within the throttle time of the
 * last accepted one are dropped.
 */
fun View.setSingleClickListener(listener: (View) -> Unit) = onSafeClick(listener = listener)

/**
 * A Serializable argument of the expected type, or null when it is absent or of another type.
 */
inline fun <reified T : Serializable> Bundle.getViaSerializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
