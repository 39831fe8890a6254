/*
 * Resolves a named log directory inside the app's internal files directory and runs it through
 * prepareDirectory before returning it.
 */
package ru.elletix.core_log_file.logger.storage

import android.content.Context
import java.io.File

class InternalLogStorageProvider(
    private val context: Context
): LogStorageProvider {
    override fun getStorageDirectory(logDirectoryName: String): File {
        return prepareDirectory(File(context.filesDir,logDirectoryName))
    }
}
