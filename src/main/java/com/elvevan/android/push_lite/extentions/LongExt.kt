package com.elvevan.android.push_lite.extentions

/**
 * Folds a numeric message id into the Int range of notification ids; equal ids give equal results.
 */
fun Long.toModInt(): Int = (this % Int.MAX_VALUE).toInt()
