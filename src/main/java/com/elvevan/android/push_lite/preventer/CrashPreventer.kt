/*
 * Declares wrappers for running plain or suspend blocks, one with a fallback return value, plus a
 * crash handler and a call to install it.
 */
package com.elvevan.android.push_lite.preventer

import kotlin.reflect.KClass

interface CrashPreventer {
    fun wrap(function: () -> Unit)

    fun <T> wrap(defaultValue: T, function: () -> T): T

    @Throws(InterruptedException::class)
    fun wrapCoBlocking(function: suspend () -> Unit)

    @Throws(InterruptedException::class)
    fun wrapCoBlockingThrow(exceptionClass: KClass<out Throwable>, function: suspend () -> Unit)

    fun enablePushLiteUncaughtExceptionHandler()
    val crashHandler: Thread.UncaughtExceptionHandler
}
