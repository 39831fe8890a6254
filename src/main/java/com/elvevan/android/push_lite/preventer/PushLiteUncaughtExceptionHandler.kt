/*
 * Checks each uncaught exception for a frame whose class name fits this library's package,
 * scanning the stack traces of the throwable and its direct cause. On a match it sends one
 * error-level ExceptionEvent and forwards to the previous handler only on the main thread.
 * Otherwise the previous handler gets the crash unchanged.
 */
package com.elvevan.android.push_lite.preventer

import android.os.Looper
import com.elvevan.android.push_lite.analytics.data.events.EventLevel
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.logger.Logger

internal class PushLiteUncaughtExceptionHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val analyticsEventManager: EventManager,
) : Thread.UncaughtExceptionHandler {

    companion object {
        const val TAG = "CrashPreventerUE"
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        val elements = mutableListOf<StackTraceElement>()
        elements.addAll(e.stackTrace.toList())
        // Only the immediate cause is scanned; frames of deeper causes are ignored.
        elements.addAll(e.cause?.stackTrace?.toList() ?: emptyList())
        if (elements.isNotEmpty()) {
            // The pattern's dots match any character and contains searches anywhere in the name,
            // so com.elvevan.android.push_lite.Foo and its inner classes match.
            elements.forEach { stack ->
                if (stack.className.contains("com.elvevan.android.push_lite.*".toRegex())) {
                    // only filter exceptions connected to com.elvevan.android.push_lite
                    val exceptionEvent = ExceptionEvent(
                        throwable = RuntimeException(e),
                    )
                    // The event's throwable is a new RuntimeException wrapping e, so the original
                    // crash appears as its cause.
                    exceptionEvent.level = EventLevel.Error
                    exceptionEvent.mechanism = Mechanism(handled = true, type = "generic", synthetic = true, description = "PushLiteUncaughtExceptionHandler")
                    analyticsEventManager.transferExceptionEvent(exceptionEvent)
                    Logger.d(t = e, msg = "$TAG: msg")
                    // Returns after the first matching frame, so at most one event is sent per
                    // crash; on the main thread, whose looper cannot go on, it is passed on to
                    // defaultHandler.
                    if (t === Looper.getMainLooper()?.thread) defaultHandler?.uncaughtException(t, e)
                    return
                }
            }
        }
        // Reached when no frame matches; with no previous handler nothing further runs here.
        defaultHandler?.uncaughtException(t, e)
    }
}
