package com.elvevan.android.push_lite.logger

import android.util.Log
import kotlin.math.min

/**
 * Wraps android.util.Log with a global on/off switch, a prefix on every entry and a tag taken from
 * the calling class.
 */
object Logger {

    /**
     * Messages of this length or longer are split into several Log calls.
     */
    private const val MAX_LOG_LENGTH = 4000

    /** Tag length limit, in characters. */
    private const val MAX_TAG_LENGTH = 23

    /** Whether or not logs are enabled */
    private var loggable: Boolean = true

    @JvmStatic
    fun isLoggable(): Boolean = loggable

    @JvmStatic
    fun setLoggable(value: Boolean) {
        loggable = value
    }

    /** Class names ignored when searching for the tag to show in the logs */
    private val fqcnIgnore = listOf(Logger::class.java.name)

    /** Tag prefix added to the log message */
    @JvmStatic
    var TAG_PREFIX: String = "EDNA_PUSH_LIB"

    /** Meta data key for the logs setting */
    const val META_LOGS = "com.pushserver.android.logs"

    /** Regex used to format the tag created from the class name */
    private val ANONYMOUS_CLASS = "(\\$\\d+)+$".toPattern()

    /** Creates the tag from the stack trace (the tag will be the class name)
     *
     * @param element [element][StackTraceElement]
     * @return Tag created using the class name
     * */
    private fun createStackElementTag(element: StackTraceElement): String {
        // Drops the package, so the tag is the simple class name.
        var tag = element.className.substringAfterLast('.')

        // Strips trailing anonymous-class suffixes, so "Foo$1$2" becomes "Foo"; a named nested
        // class such as "Foo$Bar" keeps its suffix.
        val m = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) tag = m.replaceAll("")

        return tag
    }

    /**
     * Debug level log.
     *
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun d(msg: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, msg, *args)

    /**
     * Error level log.
     *
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun e(msg: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, msg, *args)

    /**
     * Formatted message as a [String]
     *
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     * */
    private fun formatMessage(msg: String, args: Array<out Any?>) = String.format(msg, *args)

    /**
     * Info level log.
     *
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun i(msg: String?, vararg args: Any?) = prepareLog(Log.INFO, null, msg, *args)

    /**
     * Do a loging call.
     *
     * @param priority Logging level
     * @param tag      Tag of the log, used to relate log message to a class
     * @param message  Message to be logged
     */
    private fun log(priority: Int, tag: String?, message: String) {
        // Messages under MAX_LOG_LENGTH go out in a single call.
        if (message.length < MAX_LOG_LENGTH) {
            // ASSERT goes through Log.wtf rather than println so the platform's wtf handling
            // applies.
            if (priority == Log.ASSERT) Log.wtf(tag, message)
            else Log.println(priority, tag, "$TAG_PREFIX: $message")
            return
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        var i = 0
        val length = message.length
        while (i < length) {
            var newline = message.indexOf('\n', i)
            // The last line has no newline, so it runs to the end of the message.
            newline = if (newline != -1) newline else length
            // do-while makes an empty line still produce one entry holding only the prefix.
            do {
                // Leaves room for the prefix and ": ". With "EDNA_PUSH_LIB" (13 chars) a part
                // holds at most 4000 - 13 - 2 = 3985 chars, so an 8000-char line is sent as 3985,
                // 3985 and 30.
                val end = min(newline, i + MAX_LOG_LENGTH - TAG_PREFIX.length - 2)
                val part = message.substring(i, end)
                if (priority == Log.ASSERT) Log.wtf(tag, "$TAG_PREFIX: $part")
                else Log.println(priority, tag, "$TAG_PREFIX: $part")
                i = end
            } while (i < newline)
            // Steps past the newline itself, so it is never printed and each line starts a new
            // entry.
            i++
        }
    }

    /**
     * Prepares the log to be shown
     *
     * @param priority Logging level
     * @param t        a Throwable object to log
     * @param msg      Message to be logged
     * @param args     Arguments used for formatting the message
     */
    private fun prepareLog(priority: Int, t: Throwable?, msg: String?, vararg args: Any?) {
        // Checked first, so a disabled logger does no formatting or stack walking.
        if (!loggable) return

        var message: String

        // With no message, args are ignored and only a throwable's stack trace is logged; with
        // neither, nothing is logged. String.format runs only when args are given, so a message
        // with a literal '%' and no args is logged as is.
        when {
            msg.isNullOrEmpty() -> {
                // A message is not present
                if (t == null) return

                message = Log.getStackTraceString(t)
            }
            else -> {
                // A message is present
                // Check if there are any arguments to format
                message = if (args.isNotEmpty()) formatMessage(msg, args) else msg

                // If throwable is not null, append throwable to message
                if (t != null) message = "$message\n${Log.getStackTraceString(t)}"
            }
        }

        // Find the tag based on the stack trace of previous elements in the stack
        val element = Throwable().stackTrace.first { it.className !in fqcnIgnore }
        // The tag comes from the first stack frame outside Logger, which is the caller of d, e, i,
        // v, w or wtf.
        log(priority, createStackElementTag(element), message)
    }

    /**
     * Verbose level log.
     *
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun v(msg: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, null, msg, *args)

    /**
     * Warn level log.
     *
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun w(msg: String?, vararg args: Any?) = prepareLog(Log.WARN, null, msg, *args)

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     *
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun wtf(msg: String?, vararg args: Any?) = prepareLog(Log.ASSERT, null, msg, *args)

    /**
     * Debug level log with exception.
     *
     * @param t       an exception to log.
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun d(t: Throwable?, msg: String?, vararg args: Any?) = prepareLog(Log.DEBUG, t, msg, *args)

    /**
     * Error level log with exception.
     *
     * @param t       an exception to log.
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun e(t: Throwable?, msg: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, msg, *args)

    /**
     * Info level log with exception.
     *
     * @param t       an exception to log.
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun i(t: Throwable?, msg: String?, vararg args: Any?) = prepareLog(Log.INFO, t, msg, *args)

    /**
     * Verbose level log with exception.
     *
     * @param t       an exception to log.
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun v(t: Throwable?, msg: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, t, msg, *args)

    /**
     * Warn level log with exception.
     *
     * @param t       an exception to log.
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun w(t: Throwable?, msg: String?, vararg args: Any?) = prepareLog(Log.WARN, t, msg, *args)

    /**
     * What a Terrible Failure: Report an exception that should never happen.
     *
     * @param t       an exception to log.
     * @param msg     The message you would like logged.
     * @param args    Arguments referenced by the format specifier in the `msg` String
     */
    @JvmStatic
    fun wtf(t: Throwable?, msg: String?, vararg args: Any?) = prepareLog(Log.ASSERT, t, msg, *args)

    /**
     * Debug level log with exception.
     *
     * @param t       an exception to log
     */
    @JvmStatic
    fun d(t: Throwable?) = prepareLog(Log.DEBUG, t, null)

    /**
     * Error level log with exception.
     *
     * @param t       an exception to log
     */
    @JvmStatic
    fun e(t: Throwable?) = prepareLog(Log.ERROR, t, null)

    /**
     * Info level log with exception.
     *
     * @param t       an exception to log
     */
    @JvmStatic
    fun i(t: Throwable?) = prepareLog(Log.INFO, t, null)

    /**
     * Verbose level log with exception.
     *
     * @param t       an exception to log
     */
    @JvmStatic
    fun v(t: Throwable?) = prepareLog(Log.VERBOSE, t, null)

    /**
     * Warn level log with exception.
     *
     * @param t       an exception to log
     */
    @JvmStatic
    fun w(t: Throwable?) = prepareLog(Log.WARN, t, null)

    /**
     * What a Terrible Failure: Report an exception that should never happen.
     *
     * @param t       an exception to log
     */
    @JvmStatic
    fun wtf(t: Throwable?) = prepareLog(Log.ASSERT, t, null)
}
