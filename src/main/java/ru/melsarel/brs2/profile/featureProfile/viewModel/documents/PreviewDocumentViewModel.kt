/*
 * Backs a screen that shows one document waiting for signature and lets the user sign or reject
 * it. Screen state (only the loading flag is touched here) and one-shot events are published as
 * read-only StateFlows over private-by-convention mutable ones. The reject and sign actions both
 * set the loading flag, call DocumentsRepository in viewModelScope, and clear the flag in both the
 * success and failure branches. Failures become an error dialog event, and navigation goes through
 * the global router. Factory builds the view model from injected providers.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.domain.documents.DocumentsRepository
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsEventState
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsUIState
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal class PreviewDocumentViewModel(
    private val repository: DocumentsRepository,
    private val navigation: ProfileNavDependencies
) : ViewModel() {
    internal val _uiDataState: MutableStateFlow<DocumentsUIState> =
        MutableStateFlow(DocumentsUIState())
    val uiDataState: StateFlow<DocumentsUIState> = _uiDataState.asStateFlow()
    internal val _eventState: MutableStateFlow<EventData<DocumentsEventState>> =
        MutableStateFlow(EventData(DocumentsEventState.None))
    /**
     * Events are wrapped in EventData and start as None, so a new event replaces whatever was
     * still pending.
     */
    val eventState: StateFlow<EventData<DocumentsEventState>> get() = _eventState.asStateFlow()
    /**
     * Reads the current value each time, so copy(isLoading = …) keeps every other field as it
     * stands at that moment.
     */
    private val uiModel: DocumentsUIState get() = uiDataState.value
    /**
     * Shared by both actions to show errors; it overwrites any unconsumed event.
     */
    internal fun sendDialog(data: DialogData) {
        _eventState.value = EventData(DocumentsEventState.Dialog(data))
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun openLink(url: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(url, true))
    }

    /**
     * Runs in viewModelScope, so the request is cancelled if the view model is cleared.
     */
    fun rejectClicked(documentId: Long) {
        viewModelScope.launch {
            _uiDataState.value = uiModel.copy(isLoading = true)
            repository.rejectSignDocument(documentId).isSuccess {
                // Loading is cleared before DocumentRejected is emitted, so the screen is idle
                // when it reacts to the event.
                _uiDataState.value = uiModel.copy(isLoading = false)
                _eventState.value = EventData(DocumentsEventState.DocumentRejected)
            }.isFailure { error ->
                sendDialog(DialogData.getErrorDialog(error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()))
                _uiDataState.value = uiModel.copy(isLoading = false)
            }
        }
    }

    /**
     * mayBeDeclined is not used here; it travels inside SignDocumentType to the OTP screen.
     */
    fun signClicked(id: Long, mayBeDeclined: Boolean) {
        viewModelScope.launch {
            _uiDataState.value = uiModel.copy(isLoading = true)
            repository.getDocumentPdf(id).isSuccess { file ->
                // The downloaded PDF is handed over to the OTP signing screen
                if (file != null) {
                    navigation.globalRouter.navigateTo(navigation.DocumentOtpVerificationScreen(documentType = SignDocumentType.SignDocument(file, id, mayBeDeclined), title = TextData.set(R.string.claim_waiting_signing), agreeButton = TextData.set(R.string.claim_sign_short)))
                }
                // Runs even when the file is null, so the screen stops loading without navigating
                // or showing a message.
                _uiDataState.value = uiModel.copy(isLoading = false)
            }.isFailure { error ->
                sendDialog(DialogData.getErrorDialog(error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()))
                _uiDataState.value = uiModel.copy(isLoading = false)
            }
        }
    }

    class Factory @Inject constructor(
        private val repositoryProvider: Provider<DocumentsRepository>,
        private val navigationProvider: Provider<ProfileNavDependencies>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejects any requested class that PreviewDocumentViewModel cannot be assigned to,
            // which makes the unchecked cast below hold for accepted requests.
            if (!modelClass.isAssignableFrom(PreviewDocumentViewModel::class.java)) {
                throw IllegalStateException("Unknown ViewModel class")
            }
            return PreviewDocumentViewModel(
                repositoryProvider.get(),
                navigationProvider.get()
            ) as T
        }
    }
}
