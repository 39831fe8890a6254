/*
 * Lists the per-row actions that a log file list item can trigger on its owner.
 */
package ru.elletix.core_log_file.presenter

import ru.elletix.core_log_file.model.LogFileInfo

interface LogItemViewModel {
    fun openFile(log: LogFileInfo)
    fun selectDeleteFile(log: LogFileInfo)
    fun shareFile(log: LogFileInfo)
    fun deleteFile(log: LogFileInfo)
}
