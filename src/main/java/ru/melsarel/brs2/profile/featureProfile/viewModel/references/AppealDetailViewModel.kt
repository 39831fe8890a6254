/*
 * Backs an appeal detail screen: it shows an appeal handed in by the caller or loads it by
 * registration number through the use case, and opens the appeal's documents in a PDF viewer.
 * Screen data is held in one StateFlow of AppealDetailUiState, while one-shot signals such as
 * error dialogs go through a separate StateFlow of EventData. The use case is bound to
 * viewModelScope at construction, before any load can run. Saved document files are cached by file
 * name, so clicking a document again reuses its file.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.profile.featureProfile.domain.AppealsReferencesListUseCase
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealDetailEvents
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealDetailUiState
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealModel
import ru.melsarel.brs2.profile.featureProfile.model.appeals.DocumentModel
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData

class AppealDetailViewModel @Inject constructor(
    private val navigation: ProfileNavDependencies,
    private val fileDownloader: FileDownloader,
    private val appealsReferencesListUseCase: AppealsReferencesListUseCase
) : ViewModel() {
    /**
     * Lives only as long as this ViewModel; keys are file names, with a null name stored under
     * orEmpty().
     */
    private val documentsMap: MutableMap<String, File> = mutableMapOf()
    private val _uiState = MutableStateFlow(AppealDetailUiState())
    val uiState: StateFlow<AppealDetailUiState> = _uiState.asStateFlow()
    private val _eventsState = MutableStateFlow(EventData<AppealDetailEvents>(AppealDetailEvents.None))
    val eventsState: StateFlow<EventData<AppealDetailEvents>> = _eventsState.asStateFlow()

    init {
        // Runs in the initializer so the use case has its scope before loadAppeal invokes it.
        appealsReferencesListUseCase.init(viewModelScope)
    }

    private fun loadAppeal(regNumber: String) {
        appealsReferencesListUseCase
            .invoke(Unit) { flow ->
                flow
                    .onEach { list ->
                        updateUiState {
                            // If no appeal matches regNumber, find gives null, so loading stops
                            // and appeal stays null.
                            copy(
                                isLoading = false,
                                appeal = list.appeals.find { it.regNumber == regNumber }
                            )
                        }
                    }
                    .catch { ex ->
                        updateUiState { copy(isLoading = false) }
                        // The dialog message may be null when the exception has none; its action
                        // leaves the screen through the global router.
                        sendEvent(AppealDetailEvents.Dialog(
                            DialogData.getErrorDialog(
                                ex.message?.toTextData(),
                                action = { navigation.globalRouter.exit() }
                            )
                        ))
                    }
                    .collect()
            }
    }

    private fun navigateToPdfViewerScreen(file: File) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(file)
        )
    }

    internal fun sendEvent(event: AppealDetailEvents) {
        _eventsState.set(EventData(event))
    }

    /**
     * Applies the builder to the current value and publishes the result.
     */
    private fun updateUiState(newState: AppealDetailUiState.() -> AppealDetailUiState) {
        updateUiState(_uiState.value.newState())
    }

    fun init(appeal: AppealModel?, regNumber: String) {
        // Once an appeal is held, later calls are ignored, so repeated init calls do not reload;
        // while appeal is still null, each call starts over.
        if (uiState.value.appeal != null) return
        updateUiState {
            copy(
                isLoading = appeal == null,
                appeal = appeal
            )
        }
        // For example, init(null, "A1") sets isLoading to true and then loads the list to find
        // "A1".
        if (appeal == null) loadAppeal(regNumber)
    }

    fun onDocumentClick(document: DocumentModel) {
        val file = documentsMap[document.fileName.orEmpty()]
        if (file != null) navigateToPdfViewerScreen(file)
        else {
            val newFile = fileDownloader.saveFile(document.file, document.fileName)
            // When saving fails, nothing is cached or opened, so the next click tries the download
            // again.
            if (newFile != null) {
                documentsMap[document.fileName.orEmpty()] = newFile
                navigateToPdfViewerScreen(newFile)
            }
        }
    }

    private fun updateUiState(newState: AppealDetailUiState) {
        _uiState.set(newState)
    }
}
