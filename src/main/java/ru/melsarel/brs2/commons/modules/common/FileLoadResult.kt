/*
 * Outcome of a file load: nothing, a file name, or a held failure.
 */
package ru.melsarel.brs2.commons.modules.common

sealed class FileLoadResult {
    object Null : FileLoadResult()
    data class Success(val fileName: String) : FileLoadResult()
    data class Error(private val error: Throwable) : FileLoadResult()
}
