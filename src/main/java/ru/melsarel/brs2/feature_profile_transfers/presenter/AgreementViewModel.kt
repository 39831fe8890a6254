/*
 * Holds the state of an agreement screen that shows a PDF and can lead on to creating a
 * fast-payment setting. setInitUrl chooses how the screen starts: a given URL or the continue flag
 * is shown directly, and otherwise the repository is queried and its result fills the UI model.
 * Two state flows carry data out: uiState for screen contents and eventsState for events such as
 * error dialogs, each wrapped in EventData. toSbpCreateScreen needs the available cards loaded by
 * that query, and shows a try-later dialog when they are absent. All navigation goes through the
 * injected dependencies' global router.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository
import ru.melsarel.brs2.feature_profile_transfers.model.agreement.AgreementEvents
import ru.melsarel.brs2.feature_profile_transfers.model.agreement.AgreementUiModel
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies
import ru.melsarel.brs2.feature_profile_transfers.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

internal class AgreementViewModel @Inject constructor(
    private val repository: TransfersRepository,
    private val navigation: ProfileTransfersNavDependencies,
) : ViewModel() {

    /**
     * Starts from the AgreementUiModel defaults, and every later change goes through updateUi.
     */
    private val _uiState = MutableStateFlow(AgreementUiModel())
    val uiState: StateFlow<AgreementUiModel> = _uiState.asStateFlow()
    /**
     * Starts with AgreementEvents.None, so collectors have a value before any real event is sent.
     */
    private val _eventsState = MutableStateFlow(EventData<AgreementEvents>(AgreementEvents.None))
    val eventsState: StateFlow<EventData<AgreementEvents>> = _eventsState.asStateFlow()

    fun getPdfScreen(pdfUrl: String, canBeShared: Boolean) = navigation.PdfViewerScreen(
        pdfUrl = pdfUrl,
        canBeShared = canBeShared
    )

    fun navigateBack() = navigation.globalRouter.exit()

    /**
     * Example: ("", false) takes the else branch and loads the state from the repository, while
     * ("x.pdf", false) or ("", true) is stored as given and loading ends with no request.
     */
    fun setInitUrl(pdfUrl: String, continueInTransferScreen: Boolean) {
        when {
            pdfUrl.isNotEmpty() || continueInTransferScreen -> updateUi {
                copy(pdfUrl = pdfUrl, continueInTransferScreen = continueInTransferScreen, isLoading = false)
            }
            else -> getSbpState()
        }
    }

    /**
     * Only getSbpState sets availableCards, so a screen started with a URL or the continue flag
     * always reaches the error dialog here. A missing contractId is passed on as -1.
     */
    fun toSbpCreateScreen(requestKey: String, resultKey: String){
        val availableCards = _uiState.value.availableCards
        if (availableCards != null) {
            navigation.globalRouter.replaceScreen(
                Screen.SbpCreateScreen(
                    contractId = _uiState.value.contractId ?: -1,
                    isServiceConnected = false,
                    availableCards = availableCards,
                    requestKey = requestKey,
                    resultKey = resultKey
                )
            )
        }
        else sendEvent(AgreementEvents.Dialog(
            dialogData = DialogData.get(R.string.failure_try_action_later.toTextData()).setErrorTitle(),
            actionAfterCancel = null
        ))
    }

    /**
     * Runs in viewModelScope, so the request is cancelled with the view model. On success,
     * contractId comes from the selected card's product and is null when no card is selected.
     */
    private fun getSbpState() {
        viewModelScope.launch {
            repository.getFastPaymentState()
                .isSuccess { model ->
                    updateUi {
                        copy(
                            pdfUrl = model.pdfUrl,
                            continueInTransferScreen = false,
                            isLoading = false,
                            availableCards = model.availableCards,
                            contractId = model.selectedCard?.productId?.contractId,
                        )
                    }
                }.isFailure {
                    // Loading is cleared before the dialog is sent. The dialog text is the
                    // server's errorStr when present, else a generic message, and both the error
                    // action and cancel call navigateBack.
                    updateUi { copy(isLoading = false) }
                    sendEvent(
                        event = AgreementEvents.Dialog(
                            dialogData = (it.errorStr?.toTextData() ?: R.string.failed_get_data.toTextData())
                                .let { data -> DialogData.get(data).setErrorTitle() }
                                .setError { navigateBack() },
                            actionAfterCancel = { navigateBack() }
                        )
                    )
                }
        }
    }

    /**
     * Replaces the previous event, because a StateFlow holds only its latest value, so an event
     * not yet collected is overwritten by the next one.
     */
    private fun sendEvent(event: AgreementEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * The lambda gets the current model as its receiver, so callers write copy(...) and change
     * only the fields they name.
     */
    private fun updateUi(update: AgreementUiModel.() -> AgreementUiModel) {
        _uiState.value = uiState.value.update()
    }

    /**
     * Resolves the repository and navigation providers on each create call; asking for any other
     * ViewModel class throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    internal class Factory @Inject constructor(
        private val provider: Provider<TransfersRepository>,
        private val navigation: Provider<ProfileTransfersNavDependencies>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AgreementViewModel::class.java)) {
                return AgreementViewModel(
                    repository = provider.get(),
                    navigation = navigation.get()
                ) as T
            } else throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
