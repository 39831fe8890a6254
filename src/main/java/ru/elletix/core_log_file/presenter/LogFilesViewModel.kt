/*
 * Holds the state for a screen that lists, selects, opens, shares and deletes log files found
 * under one directory. After init(), the directory is walked into logFiles, and each row's id is
 * its index in that list, so every action maps a row back to a File by that index. All state
 * changes go through updateUiState, which also recomputes delete button visibility. One-off
 * actions are not kept in the screen state: confirmations, dialogs, opening and sharing are pushed
 * into eventState for the UI to consume. File deletion waits until the user confirms the dialog.
 */
package ru.elletix.core_log_file.presenter

import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.elletix.core_log_file.R
import ru.elletix.core_log_file.model.LogFileInfo
import ru.elletix.core_log_file.model.LogFilesUiModel
import ru.elletix.core_log_file.model.UiEvents
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.size
import ru.melsarel.brs2.utils.sizeToTextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

class LogFilesViewModel : ViewModel(),LogItemViewModel {

    private val _uiState = MutableStateFlow(LogFilesUiModel.default.startLoading())
    /**
     * Each new event replaces the previous one; only the latest is held.
     */
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> = MutableStateFlow(EventData(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    private var logDirectory: File = File("")
    /**
     * Indexed by LogFileInfo.id, so its order must stay fixed while rows refer to it.
     */
    private var logFiles: List<File> = emptyList()
    private val state
        get() = _uiState.value
    val uiState: StateFlow<LogFilesUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Sums the sizes of the checked files and formats them with a unit; for example 3,500,000
     * bytes becomes 3417.97 and then 3.34 after two divisions, so count is 2 and the megabyte
     * string gets "3.34".
     */
    private fun LogFilesUiModel.changeDeleteHelperText(): LogFilesUiModel {
        val listIdSelected = list.filter { it.isChecked }.map { it.id }
        val countSelected = listIdSelected.size
        val selectedFiles = logFiles.filterIndexed { index, file -> listIdSelected.contains(index) }
        var size = selectedFiles.sumOf { it.size }.toDouble()
        // Scale the total size down to the largest fitting unit
        var count = 0
        // The loop uses a strict comparison, so exactly 1024 bytes stays in bytes, and a count
        // above 3 falls back to the byte string.
        while (size > 1024) {
            size /= 1024
            count += 1
        }
        val message = when(count) {
            0 -> R.string.one_byte
            1 -> R.string.k_byte
            2 -> R.string.m_byte
            3 -> R.string.g_byte
            else -> R.string.one_byte
        }
        return setDeleteHelperText(countSelected, message.toTextData(String.format("%.2f", size)))
    }

    /**
     * The action runs only from the dialog's positive button, so nothing is deleted if the user
     * declines.
     */
    private fun confirmationDeleteFiles(count: Int, action: () -> Unit) {
        sendEvent(
            UiEvents.Dialog(
                DialogData.get("Вы действительно хотите удалить $count файлов?".toTextData()).copy(
                positiveButton = R.string.action_yes.toTextData(),
                positiveButtonAction = action,
                negativeButton = R.string.action_no.toTextData()
            ))
        )
    }

    private fun failed(
            logMessage: String = "",
            userMessage: TextData = TextData.set(R.string.failure_try_action_later),
    ) {
        Timber.e(logMessage)

        sendDialogError(userMessage)
    }

    private fun LogFilesUiModel.isShowDeleteButton(): LogFilesUiModel {
        return  copy(isShowDeleteButton = list.firstOrNull { it.isChecked } != null)

    }

    /**
     * The walk includes the directory itself and its subfolders; these are dropped by the isFile
     * filter after the reverse path sort.
     */
    private fun loadLogInfo() {
        updateUiState {
            it.startLoading()
        }
        logFiles = logDirectory.walkTopDown().toList().sortedDescending().filter { file -> file.isFile }
        val uiData = logFiles.toUiData()
        updateUiState { uiModel ->
            val newList = uiData.map {
                // Rows already shown keep their check state when a row with the same name
                // reappears; new rows start unchecked.
                val selectedFile = uiModel.list.firstOrNull { file -> file.name == it.name }
                if (selectedFile !=null) {
                    it.copy(isChecked = selectedFile.isChecked)
                } else it
            }

            uiModel.copy(list = newList).stopLoading().changeDeleteHelperText().updateSelectedAllInfo()
        }
    }

    private fun sendDialog(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg)))
    }

    private fun sendDialogError(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private fun List<File>.toUiData(): List<LogFileInfo> {
        return mapIndexed { index, file ->
            LogFileInfo(
                    id = index,
                    name = file.nameWithoutExtension.toTextData(),
                    memory = file.sizeToTextData(),
                    isChecked = false
            )
        }
    }

    private fun LogFilesUiModel.updateSelectedAllInfo(): LogFilesUiModel {
        val isAllSelected = list.isNotEmpty() && list.all { it.isChecked }
        return copy(isSelectedAll = isAllSelected)
    }

    /**
     * Applies the transform to the current value, so callers build on the latest state.
     */
    private fun updateUiState(newState: (LogFilesUiModel) -> LogFilesUiModel) {
        updateUiState(newState.invoke(_uiState.value))
    }

    override fun deleteFile(log: LogFileInfo) {
        confirmationDeleteFiles(1) {
            // logFiles is not shrunk, so ids of the remaining rows still point at the right files.
            logFiles[log.id].delete()
            updateUiState {
                it.copy(
                        list = it.list.filter { file -> file.id != log.id }
                )
                        .changeDeleteHelperText()
                        .updateSelectedAllInfo()
            }
        }
    }

    fun deleteSelectedFiles() {
        // The selection is captured now, before the dialog, so changes made while it is open do
        // not change what gets deleted.
        val listIdSelected = state.list.filter { it.isChecked }.map { it.id }
        val countSelected = listIdSelected.size
        confirmationDeleteFiles(countSelected) {
            val resultList = logFiles.filterIndexed { index, file -> listIdSelected.contains(index) }
            resultList.forEach {
                it.delete()
            }
            updateUiState { uiModel ->
                uiModel.copy(
                        list = uiModel.list.filter {
                            !listIdSelected.contains(it.id)
                        }
                )
                        .changeDeleteHelperText()
                        .updateSelectedAllInfo()
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    override fun openFile(log: LogFileInfo) {
        sendEvent(UiEvents.OpenFile(logFiles[log.id]))
    }

    /**
     * Must be called before any item action, because logFiles stays empty until then and lookups
     * by id would fail.
     */
    fun init(logDirectory: File) {
        updateUiState(LogFilesUiModel().startLoading())
        this.logDirectory = logDirectory

        loadLogInfo()
    }

    fun selectAll() {
        // Acts as a toggle: if every row is checked, all are unchecked, otherwise all are checked.
        // An empty list counts as all checked, so the flag is set to false.
        val allIsSelected = state.list.all { it.isChecked }
        updateUiState { uiModel ->
            uiModel.copy(
                    list = uiModel.list
                            .map { info ->
                                info.copy(
                                        isChecked = !allIsSelected
                                )
                            },
                    isSelectedAll = !allIsSelected
            )
                    .changeDeleteHelperText()
        }
    }

    override fun selectDeleteFile(log: LogFileInfo) {
        updateUiState { uiModel ->
            uiModel.copy(
                    list = uiModel.list.map { info ->
                        if (info.id == log.id) {
                            info.copy(
                                    isChecked = !info.isChecked
                            )
                        } else info
                    }
            ).changeDeleteHelperText().updateSelectedAllInfo()

        }
    }

    override fun shareFile(log: LogFileInfo) {
        shareFiles(listOf(logFiles[log.id]))
    }

    fun shareFiles() {
        val listIdSelected = state.list.filter { it.isChecked }.map { it.id }
        val selectedFiles = logFiles.filterIndexed { index, _ -> listIdSelected.contains(index) }
        shareFiles(selectedFiles)
    }

    private fun updateUiState(newState: LogFilesUiModel) {
        // Every update is routed here, so delete button visibility always matches the current
        // check states.
        _uiState.set(newState.isShowDeleteButton())
    }
    private fun shareFiles(files: List<File>) {
        sendEvent(UiEvents.ShareFiles(files))
    }
}
