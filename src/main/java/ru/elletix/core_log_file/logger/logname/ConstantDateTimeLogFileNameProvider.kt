package ru.elletix.core_log_file.logger.logname

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * One instance yields the same tag for its whole life.
 */
class ConstantDateTimeLogFileNameProvider(
    private val dateTime: Date = Calendar.getInstance().time,
    private val dateTimeFormatter: SimpleDateFormat = DEFAULT_FORMATTER,
    prefix: String = "app_logs_",
    extension: String = "txt"
) : LogFileNameProvider(prefix, extension) {

    // The tag is always built from the date fixed at construction, not from the passed one
    override fun getFileTag(dateTime: Date): String {
        // Any formatting failure gives the fixed tag "failure_date" instead of throwing.
        return try {
            dateTimeFormatter.format(this.dateTime)
        } catch (e: Exception) {
            "failure_date"
        }
    }

    companion object {

        /**
         * Second precision, so instances built within one second share a tag.
         */
        private val DEFAULT_FORMATTER = SimpleDateFormat("dd_MM_yyyy_HH_mm_ss")
    }
}
