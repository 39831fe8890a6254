/*
 * Concrete preventer whose crash handler reports failures and then chains to the handler that was
 * the default before it.
 */
package com.elvevan.android.push_lite.preventer

import com.elvevan.android.push_lite.analytics.manager.EventManager

internal class CrashPreventerLite(
    analyticsEventManager: EventManager,
) : CrashPreventerDefault(analyticsEventManager) {

    /**
     * Reads the current default handler once, at construction, and keeps it as the handler to
     * chain to.
     */
    override val crashHandler: Thread.UncaughtExceptionHandler = PushLiteUncaughtExceptionHandler(
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler(),
        analyticsEventManager = analyticsEventManager,
    )

    override fun enablePushLiteUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }
}
