/*
 * Implements all four wrap methods, leaving the crash handler members to subclasses. Each wrapper
 * runs its block and turns any Throwable into an ExceptionEvent passed to analyticsEventManager
 * instead of letting it propagate, except the one class wrapCoBlockingThrow rethrows. The suspend
 * variants first block the calling thread with runBlocking until the block ends.
 */
package com.elvevan.android.push_lite.preventer

import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.manager.EventManager
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking

internal abstract class CrashPreventerDefault(
    val analyticsEventManager: EventManager,
) :
    CrashPreventer {

    override fun wrap(function: () -> Unit) {
        try {
            function()
        } catch (e: Throwable) {
            analyticsEventManager.transferExceptionEvent(
                event = ExceptionEvent(
                    throwable = e,
                ),
            )
        }
    }


    @Throws(InterruptedException::class)
    override fun wrapCoBlocking(function: suspend () -> Unit) {
        runBlocking {
            try {
                function()
            } catch (e: Throwable) {
                analyticsEventManager.transferExceptionEvent(
                    event = ExceptionEvent(
                        throwable = e,
                    ),
                )
            }
        }
    }

    @Throws(InterruptedException::class)
    override fun wrapCoBlockingThrow(exceptionClass: KClass<out Throwable>, function: suspend () -> Unit) {
        runBlocking {
            try {
                function()
            } catch (e: Throwable) {
                // Compares exact runtime classes, so subclasses are still swallowed: with
                // IOException passed, a FileNotFoundException is reported and not rethrown.
                if (e::class.java == exceptionClass.java) {
                    throw e
                }
                analyticsEventManager.transferExceptionEvent(
                    event = ExceptionEvent(
                        throwable = e,
                    ),
                )
            }
        }
    }

    override fun <T> wrap(defaultValue: T, function: () -> T): T {
        return try {
            function()
        } catch (e: Throwable) {
            analyticsEventManager.transferExceptionEvent(
                event = ExceptionEvent(
                    throwable = e,
                ),
            )
            // The fallback is returned only after the event is handed off; if
            // transferExceptionEvent itself throws, that exception escapes instead.
            defaultValue
        }
    }
}
