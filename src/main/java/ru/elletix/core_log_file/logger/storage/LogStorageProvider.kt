package ru.elletix.core_log_file.logger.storage

import java.io.File

/**
 * Where log files are kept.
 */
interface LogStorageProvider {

    fun getStorageDirectory(logDirectoryName: String = DEFAULT_LOG_DIRECTORY): File

    /**
     * Creates the directory when it does not exist yet; returns it either way.
     */
    fun prepareDirectory(directory: File): File {
        if (!directory.exists()) directory.mkdirs()
        return directory
    }

    companion object {
        const val DEFAULT_LOG_DIRECTORY = "logs"
    }
}
