package ru.elletix.core_log_file.logger

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.elletix.core_log_file.logger.logname.DailyLogFileNameProvider
import ru.elletix.core_log_file.logger.logname.LogFileNameProvider
import ru.elletix.core_log_file.logger.storage.InternalLogStorageProvider
import ru.elletix.core_log_file.logger.storage.LogStorageProvider
import timber.log.Timber

/**
 * Timber tree that appends every log line to a file in the log storage directory; the file name
 * provider decides when a new file starts. Writes run on one background thread in call order.
 */
class LogToFileTimberTree(
    private val storageProvider: LogStorageProvider,
    private val fileNameProvider: LogFileNameProvider,
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
) : Timber.Tree() {

    private val timeFormatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS", Locale.US)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val now = Calendar.getInstance().time
        // Timber has already appended the stack trace of t to the message.
        val time = synchronized(timeFormatter) { timeFormatter.format(now) }
        val line = "$time ${priorityLetter(priority)}/${tag ?: "-"}: $message\n"
        val fileName = fileNameProvider.getFileName(now)
        executor.execute {
            try {
                FileWriter(File(storageProvider.getStorageDirectory(), fileName), true).use { it.write(line) }
            } catch (e: Exception) {
                // Timber is not used here: it would come back to this tree.
                Log.e(TAG, "Failed to write log file $fileName", e)
            }
        }
    }

    private fun priorityLetter(priority: Int) = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> priority.toString()
    }

    companion object {
        private const val TAG = "LogToFileTimberTree"

        fun getDefaultStorage(context: Context): LogStorageProvider = InternalLogStorageProvider(context)

        /**
         * One file per day in the app's internal log directory.
         */
        fun build(context: Context): LogToFileTimberTree =
            LogToFileTimberTree(getDefaultStorage(context), DailyLogFileNameProvider())
    }
}
