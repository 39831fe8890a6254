package ru.elletix.core_log_file.logger.logname

import java.util.Calendar
import java.util.Date

/**
 * Names log files as prefix + tag + "." + extension; subclasses decide the tag for a date, and so
 * how often a new file starts.
 */
abstract class LogFileNameProvider(
    private val prefix: String,
    private val extension: String
) {

    abstract fun getFileTag(dateTime: Date): String

    fun getFileName(dateTime: Date = Calendar.getInstance().time): String =
        "$prefix${getFileTag(dateTime)}.$extension"
}
