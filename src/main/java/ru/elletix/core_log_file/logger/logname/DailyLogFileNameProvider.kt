/*
 * Builds a per-day file tag, so every timestamp within one date maps to the same log file name.
 */
package ru.elletix.core_log_file.logger.logname

import java.text.SimpleDateFormat
import java.util.Date

class DailyLogFileNameProvider(
    private val dateTimeFormatter: SimpleDateFormat = DEFAULT_FORMATTER,
    prefix: String = "app_logs_",
    extension: String = "txt"
) : LogFileNameProvider(prefix, extension) {

    override fun getFileTag(dateTime: Date): String {
        return try {
            // SimpleDateFormat is not thread-safe, and all instances share the default formatter,
            // so formatting locks on it.
            synchronized(dateTimeFormatter) { dateTimeFormatter.format(dateTime) }
        } catch (e: Exception) {
            "failure_date"
        }
    }

    companion object {

        private val DEFAULT_FORMATTER = SimpleDateFormat("dd.MM.yyyy")
    }
}
