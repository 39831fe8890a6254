/*
 * Deletes regular files in a directory whose last-modified time falls before the current time
 * minus a given number of days.
 */
package ru.elletix.core_log_file.logger.storage

import java.io.File
import java.util.Calendar

object LogFileUtil {
    fun removeFilesOlderThanDays(daysCount: Int, storageDirectory: File) {
        val startTime = Calendar.getInstance().also {
            // With daysCount 7, the cutoff is the same time of day seven days ago.
            it.add(Calendar.DAY_OF_YEAR, daysCount * -1)
        }.time

        // listFiles gives null for a missing or unreadable directory, so nothing is deleted;
        // subdirectories are skipped.
        storageDirectory.listFiles()
            ?.toList()
            ?.filter { file -> file.isFile }
            ?.filter { file ->
                Calendar.getInstance().also {
                    it.timeInMillis = file.lastModified()
                }.time.before(startTime)
            }
            ?.forEach {file ->
                file.delete()
            }
    }
}
