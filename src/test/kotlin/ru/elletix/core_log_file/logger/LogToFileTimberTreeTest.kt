/*
 * Plants a LogToFileTimberTree over a temporary directory and a single-thread executor, then logs
 * two tagged lines through Timber. It checks that exactly one file named app_logs_*.txt holds them
 * in order, each ending with the level letter, the tag and the text.
 */
package ru.elletix.core_log_file.logger

import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.elletix.core_log_file.logger.logname.DailyLogFileNameProvider
import ru.elletix.core_log_file.logger.storage.LogStorageProvider
import timber.log.Timber

class LogToFileTimberTreeTest {

    @Test
    fun logLinesAreAppendedToTheDailyFile() {
        val dir = Files.createTempDirectory("logs").toFile()
        val storage = object : LogStorageProvider {
            override fun getStorageDirectory(logDirectoryName: String): File = prepareDirectory(File(dir, logDirectoryName))
        }
        // The tree writes through this executor. The shutdown and awaitTermination below let
        // queued writes finish before the file is read.
        val executor = Executors.newSingleThreadExecutor()
        val tree = LogToFileTimberTree(storage, DailyLogFileNameProvider(), executor)

        Timber.plant(tree)
        Timber.tag("Session").i("started")
        Timber.tag("Session").e("expired")
        // Timber's planted trees are global, so uprooting keeps this tree from receiving logs from
        // other tests.
        Timber.uproot(tree)
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)

        val files = File(dir, LogStorageProvider.DEFAULT_LOG_DIRECTORY).listFiles()!!.toList()
        assertEquals(1, files.size)
        assertTrue(files[0].name.startsWith("app_logs_") && files[0].name.endsWith(".txt"))
        val lines = files[0].readLines()
        // Only the end of each line is checked, so whatever the tree writes before the level
        // letter is not pinned.
        assertTrue(lines[0].endsWith(" I/Session: started"))
        assertTrue(lines[1].endsWith(" E/Session: expired"))
    }
}
