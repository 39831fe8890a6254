/*
 * Drives a screen that shows one credit card application and lets the user reject it, open its
 * conditions PDF or go on to sign it. init loads the request details by contract id into uiState,
 * and the click handlers then read that stored info, so each falls back to an error dialog if
 * called before loading has succeeded. Outcomes reach the screen as EventData values in
 * eventState: toasts, confirmation dialogs and error dialogs. The PDF use case is bound to
 * viewModelScope at construction and unsubscribed in onCleared.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCreditCardPdfDocumentUseCase
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.SignPdfDocumentData
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardEvents
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardUiModel
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import javax.inject.Inject

class ApplicationOnCardViewModel @Inject constructor(
    private val repository: IssueCardRepository,
    private val navigation: IssueCardNavDependencies,
    private val getCreditCardPdfDocumentUseCase: GetCreditCardPdfDocumentUseCase
) : ViewModel() {

    /**
     * Starts from the default model; info stays null until init loads an accepted request.
     */
    private val _uiState = MutableStateFlow(ApplicationOnCardUiModel())
    val uiState: StateFlow<ApplicationOnCardUiModel> = _uiState.asStateFlow()
    /**
     * Starts at None. Each sendEvent replaces the value with a new EventData, and StateFlow
     * conflates, so a collector slower than two back-to-back sends sees only the later event.
     */
    private val _eventState =
        MutableStateFlow(EventData<ApplicationOnCardEvents>(ApplicationOnCardEvents.None))
    val eventState: StateFlow<EventData<ApplicationOnCardEvents>> = _eventState.asStateFlow()


    init {
        // Gives the use case this view model's scope for its work; the matching unsubscribe
        // happens in onCleared.
        getCreditCardPdfDocumentUseCase.init(viewModelScope)
    }

    private fun navigateToMainScreen() {
        // Used after a successful rejection to return to the main screen instead of just popping
        // this one.
        navigation.globalRouter.backTo(
            navigation.MainScreen()
        )
    }

    private fun navigateToPdfViewerScreen(link: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(pdfUrl = link)
        )
    }

    private fun openOtpVerificationScreen(data: SignPdfDocumentData) {
        val file = data.file

        // A null file cannot be signed, so the generic error dialog is shown instead of the OTP
        // screen; actionId travels with the file.
        if (file != null)
            navigation.globalRouter.navigateTo(
                navigation.DocumentOtpVerificationScreen(
                    documentType = SignDocumentType.SignCreditCard(file = file, actionId = data.actionId),
                    title = R.string.individual_conditions.toTextData(),
                    agreeButton = R.string.sign_contract.toTextData(),
                )
            )
        else
            sendError()
    }

    private fun rejectCreditCard(contractId: Int) {
        // Set before launching so the loader shows at once; both result branches clear it again.
        updateUI { it.copy(isLoading = true) }
        viewModelScope.launch {
            repository
                .rejectIssueCreditCard(orderId = contractId)
                .isSuccess {
                    updateUI { it.copy(isLoading = false) }
                    sendEvent(ApplicationOnCardEvents.Toast(message = R.string.application_for_reject_registered.toTextData()))
                    // The toast event is published before leaving, so the screen gets the message
                    // while navigating back.
                    navigateToMainScreen()
                }.isFailure {
                    updateUI { it.copy(isLoading = false) }
                    // A failed rejection keeps the user on this screen and prefers the server's
                    // errorStr over the generic text.
                    sendError(
                        message = it.errorStr?.toTextData()
                            ?: R.string.failure_try_action_later.toTextData(),
                        isExitOnCancelClick = false
                    )
                }
        }
    }

    /**
     * With the defaults, the dialog shows generic text and leaves the screen open. With
     * isExitOnCancelClick true, the dialog's error action calls navigateToBack and closes the
     * screen.
     */
    private fun sendError(
        message: TextData = R.string.failure_try_action_later.toTextData(),
        isExitOnCancelClick: Boolean = false
    ) {
        sendEvent(
            ApplicationOnCardEvents.Dialog(
                isExitOnCancelClick = isExitOnCancelClick,
                dialog = DialogData.get(
                    message = message,
                ).setErrorTitle()
                    .setError {
                        if (isExitOnCancelClick)
                            navigateToBack()
                    })
        )
    }

    private fun sendEvent(event: ApplicationOnCardEvents) {
        _eventState.value = EventData(event)
    }

    private fun updateUI(update: (ApplicationOnCardUiModel) -> ApplicationOnCardUiModel) {
        // Applies update to the current snapshot and publishes the result as the new state.
        _uiState.value = update(_uiState.value)
    }

    fun init(contractId: Int) {
        viewModelScope.launch {
            // -1 is treated as invalid: no request is made, and the error dialog closes the
            // screen.
            if (contractId == -1) {
                sendError(isExitOnCancelClick = true)
            } else {
                repository.getCardRequestDetailInfo(contractId = contractId)
                    .result(fnSuccess = { data ->
                        // Only requests in these statuses can be shown here
                        if (data.status == StatusProduct.APPROVED_SIGN_AGREEMENT ||
                            data.status == StatusProduct.APPROVED ||
                            data.status == StatusProduct.APPROVED_CAN_REJECT ||
                            data.status == StatusProduct.UNDER_CONSIDERATION ||
                            data.status == StatusProduct.DENIED
                        ) {
                            // isLoading is cleared only in this branch. An unlisted status or a
                            // failure leaves it unchanged and shows a dialog that exits the
                            // screen; fnFinally is empty.
                            updateUI { it.copy(isLoading = false, info = data) }
                        } else {
                            sendError(isExitOnCancelClick = true)
                        }
                    },
                        fnFailure = {
                            sendError(
                                message = it.errorStr?.toTextData()
                                    ?: R.string.failure_try_action_later.toTextData(),
                                isExitOnCancelClick = true
                            )
                        },

                        fnFinally = {
                        })
            }
        }
    }

    fun navigateToBack() {
        navigation.globalRouter.exit()
    }

    override fun onCleared() {
        // Releases the use case before the scope it was given is cancelled.
        getCreditCardPdfDocumentUseCase.unsubscribe()
        super.onCleared()
    }

    fun onConditionClick() {
        // If info is not loaded yet or has no link, the generic error dialog is shown instead.
        _uiState.value.info?.creditConditionsLink?.let {
            navigateToPdfViewerScreen(link = it)
        } ?: sendError()
    }

    fun rejectIssueCreditCardClick() {
        // Rejecting takes two steps. This only shows a confirmation dialog, and its positive
        // button calls rejectCreditCard with the contract id captured here.
        _uiState.value.info?.let { info ->
            sendEvent(
                ApplicationOnCardEvents.Dialog(dialog = DialogData.get(
                    message = R.string.card_online_reject_confirm.toTextData(),
                ).copy(
                    positiveButton = R.string.reject.toTextData(),
                    positiveButtonAction = {
                        rejectCreditCard(contractId = info.contractId)
                    }
                ), isExitOnCancelClick = false)
            )
        } ?: sendError()
    }

    fun signContractClick() {
        // Example: with contractId 42, isLoading turns true and the use case runs with 42.
        // Non-null data opens the OTP screen, null data or a failure shows a dialog, and the
        // trailing block then clears isLoading.
        _uiState.value.info?.let { info ->
            updateUI { it.copy(isLoading = true) }
            getCreditCardPdfDocumentUseCase
                .invoke(info.contractId) { result ->
                    result
                        .result(
                            fnSuccess = {
                                if (it != null)
                                    openOtpVerificationScreen(it)
                                else
                                    sendError()
                            },
                            fnFailure = {
                                sendError(
                                    message = it.errorStr?.toTextData()
                                        ?: R.string.failure_try_action_later.toTextData(),
                                    isExitOnCancelClick = false
                                )
                            },
                        ) {
                            // This trailing lambda is the finally step, so it runs after either
                            // the success or the failure branch.
                            updateUI { ui -> ui.copy(isLoading = false) }
                        }
                }
        } ?: sendError()
    }
}
