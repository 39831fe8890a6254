/*
 * Immutable UI state for a log-file list screen; each modifier returns a copy, so callers must
 * keep the returned instance.
 */
package ru.elletix.core_log_file.model

import ru.elletix.core_log_file.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

data class LogFilesUiModel(
    val list: List<LogFileInfo> = emptyList(),
    val isLoading: Boolean = false,
    val isShowDeleteButton: Boolean = false,
    val isSelectedAll: Boolean = false,
    val deleteHelperText: TextData = TextData.empty,
) {
    /**
     * The helper text is a string resource formatted with the selected count and the memory text.
     */
    fun setDeleteHelperText(count: Int, memory: TextData): LogFilesUiModel =
        copy(deleteHelperText = R.string.count_selected_files_for_delete.toTextData(count, memory))

    fun startLoading() = copy(isLoading = true)
    fun stopLoading() = copy(isLoading = false)

    companion object {
        // Starting state with zero files selected and a literal size label.
        val default = LogFilesUiModel().setDeleteHelperText(0, "0 Б".toTextData())
    }
}
