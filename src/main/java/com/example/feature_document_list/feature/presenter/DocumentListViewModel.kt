/*
 * Holds the document list screen's state and one-off events as StateFlows that the view collects.
 * The list arrives through initList, and a null list raises an error dialog whose cancel leaves
 * the screen. A document click sets loading, fetches the file in viewModelScope, then opens the
 * PDF viewer or posts an error dialog. All navigation goes through the injected global router.
 */
package com.example.feature_document_list.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.feature_document_list.feature.domain.DocumentListRepository
import com.example.feature_document_list.feature.model.UiEvents
import com.example.feature_document_list.feature.model.UiModel
import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_document_list.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class DocumentListViewModel @Inject constructor(
    private val repository: DocumentListRepository,
    private val navigation: DocumentListNavDependencies
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiModel())
    /**
     * Starts at UiEvents.None, so collectors get a value before any real event.
     */
    private val _eventState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>>
        get() = _eventState.asStateFlow()
    val uiState: StateFlow<UiModel>
        get() = _uiState.asStateFlow()

    /**
     * Builds an error-titled dialog. When isExitOnCancelClick is true, its negative button calls
     * exit and the dialog is flagged to treat dismissal like that button, so the user leaves the
     * screen either way.
     */
    private fun sendErrorDialog(message: TextData, isExitOnCancelClick: Boolean) {
        val errorDialog = DialogData.get(message).setErrorTitle().run {
            if (isExitOnCancelClick) {
                copy(negativeButtonAction = { exit() }, onNegativeButtonAndDismissAreSame = true)
            } else {
                this
            }
        }
        sendEvent(UiEvents.Dialog(errorDialog, isExitOnCancelClick))
    }

    /**
     * StateFlow keeps only the latest value, so an event not yet collected is overwritten by the
     * next one.
     */
    private fun sendEvent(event: UiEvents) {
        _eventState.value = EventData(event)
    }

    private fun toPdfViewerScreen(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewrScreen(file))
    }

    /**
     * Closes this screen through the global router; it is also the negative action of
     * exit-on-cancel dialogs.
     */
    fun exit() = navigation.globalRouter.exit()

    internal fun updateUI(update: UiModel.() -> UiModel) {
        // Example: updateUI { copy(isLoading = true) } keeps documents and changes only the flag.
        _uiState.value = _uiState.value.update()
    }

    fun initList(documents: List<SignedDocumentsModel>?) {
        // A null list means no documents were passed in, so the screen shows an error instead. An
        // empty list is stored like any other.
        if (documents != null) {
            updateUI {
                copy(documents = documents)
            }
        } else {
            sendErrorDialog(
                message = TextData.set(R.string.failure_try_action_later),
                isExitOnCancelClick = true
            )
        }
    }

    fun onDocumentClick(document: SignedDocumentsModel) {
        // Set before launching, so loading shows while the fetch is still pending.
        updateUI {
            copy(isLoading = true)
        }
        viewModelScope.launch {
            // Success with a null file and any failure both end in a dialog that keeps the screen
            // open; fnFinally clears loading after either.
            repository.fetchDocument(id = document.id).result(
                fnSuccess = { file ->
                    if (file != null) {
                        toPdfViewerScreen(file = file)
                    } else {
                        sendErrorDialog(
                            message = TextData.set(R.string.failure_try_action_later),
                            isExitOnCancelClick = false
                        )
                    }
                },
                fnFailure = { failure ->
                    val message =
                        failure.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                    sendErrorDialog(
                        message = message,
                        isExitOnCancelClick = false
                    )
                },
                fnFinally = {
                    updateUI { copy(isLoading = false) }
                }
            )
        }
    }
}
