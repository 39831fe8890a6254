/*
 * Wraps Timber so each line is tagged with the simple name of the class that first logs through
 * the instance, with an optional prefix added to each message. The caller is found once from the
 * current stack trace and cached for the rest of the instance's life. minLogLevel filters the
 * debug, verbose and warning calls, while info and error calls always pass.
 */
package ru.melsarel.brs2.commons.utils.log

import android.util.Log
import timber.log.Timber

/**
 * minLogLevel uses android.util.Log constants. A call passes when its level is at or above
 * minLogLevel.
 */
class Logger(val minLogLevel: Int = Log.DEBUG, private var tag: String = "") {

    /**
     * The value "Logger" also marks that no caller has been found yet. As long as lookups keep
     * returning "Logger", the stack is walked again on each call. A Logger shared by several
     * classes tags every line with whichever class logged first.
     */
    private var callerClassName = "Logger"

    private fun getCallerName(): String {
        if (callerClassName != "Logger") return callerClassName
        var result = "Logger"

        // Takes the first frame that is not from VMStack, Thread or this class. Its simple name is
        // cut to 23 characters, the tag length limit on older Android releases.
        Thread.currentThread().stackTrace.asSequence().find { !isStackTraceElementFiltered(it) }?.run {
            result = getSimpleClassName(className).take(23)
        }

        callerClassName = result
        return result
    }

    /**
     * Substring matching also filters nested or anonymous classes whose names contain this class's
     * full name.
     */
    private fun isStackTraceElementFiltered(it: StackTraceElement): Boolean =
        it.className.indexOf("dalvik.system.VMStack") != -1 ||
            it.className.indexOf("java.lang.Thread") != -1 ||
            it.className.indexOf(javaClass.name) != -1

    /**
     * For example, "a.b.Foo$Bar" becomes "Foo$Bar". A name with no dot or a trailing dot is
     * returned whole.
     */
    private fun getSimpleClassName(name: String): String {
        var result = name
        val lastDotPos = result.lastIndexOf(".")
        if (lastDotPos != -1 && lastDotPos != result.length - 1) {
            result = result.substring(lastDotPos + 1)
        }
        return result
    }


    fun d(message: String) {
        if (minLogLevel <= Log.DEBUG) Timber.tag(getCallerName()).d(getLogMessage(message))
    }

    fun v(message: String) {
        if (minLogLevel <= Log.VERBOSE) Timber.tag(getCallerName()).d(getLogMessage(message))
    }

    fun i(message: String) {
        Timber.tag(getCallerName()).i(getLogMessage(message))
    }

    fun w(message: String) {
        if (minLogLevel <= Log.WARN) Timber.tag(getCallerName()).w(getLogMessage(message))
    }

    fun e(e: Throwable, message: String) {
        Timber.tag(getCallerName()).e(e, getLogMessage(message))
    }

    fun e(message: String) {
        Timber.tag(getCallerName()).e(getLogMessage(message))
    }

    fun e(e: Throwable) {
        Timber.tag(getCallerName()).e(e)
    }

    /**
     * For example, tag "CHAT" and message "done" give "CHAT done".
     */
    private fun getLogMessage(message: String) = if (tag.isEmpty()) message else "$tag $message"

    companion object {

    }
}
