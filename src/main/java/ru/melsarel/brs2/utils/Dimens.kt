package ru.melsarel.brs2.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Density-independent pixels to pixels by the system display metrics, fractions kept.
 */
@JvmName("getPxOf")
fun getPx(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

/**
 * The same conversion truncated to whole pixels, for sizes and offsets.
 */
@JvmName("getDpOf")
fun getDp(dp: Number): Int = getPx(dp).toInt()

fun Number.getPx(): Float = getPx(this)

fun Number.getDp(): Int = getDp(this)
