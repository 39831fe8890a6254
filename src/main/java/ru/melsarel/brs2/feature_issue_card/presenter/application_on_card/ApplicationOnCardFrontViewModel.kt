/*
 * Drives a card-order screen: it loads the order for one contract, then lets the user open the
 * credit conditions PDF, reject the order, or go on to sign its document through OTP verification.
 * The init block binds the three use cases to viewModelScope, and init(contractId) stores the
 * loaded order as detail in the view state. Every click handler reads that stored detail and shows
 * an error dialog while it is still null. The reject and sign requests set isLoading before
 * calling and clear it in both result branches, then turn the outcome into navigation or into
 * dialog and toast events on the event flow.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCardOrderDetailUseCase
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCreditCardPdfDocumentFrontUseCase
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.RejectIssueCreditCardFrontUseCase
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.SignPdfDocumentData
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardEvents
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardFrontUiModel
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class ApplicationOnCardFrontViewModel @Inject constructor(
    val getCardOrderDetailUseCase: GetCardOrderDetailUseCase,
    private val rejectIssueCreditCardFrontUseCase: RejectIssueCreditCardFrontUseCase,
    private val getCreditCardPdfDocumentFrontUseCase: GetCreditCardPdfDocumentFrontUseCase,
    private val navigation: IssueCardNavDependencies
) : BaseStateViewModel<ApplicationOnCardFrontUiModel, ApplicationOnCardEvents>() {

    override val _viewState = MutableStateFlow(ApplicationOnCardFrontUiModel())
    /**
     * The event flow is a MutableStateFlow seeded with an EventData of None, so a new collector
     * first receives None and afterwards the latest event sent.
     */
    override val _eventsState: MutableSharedFlow<EventData<ApplicationOnCardEvents>> =
        MutableStateFlow<EventData<ApplicationOnCardEvents>>(EventData(ApplicationOnCardEvents.None))

    init {
        // Passes viewModelScope to each use case before any of their invoke calls in this class
        // can run.
        getCardOrderDetailUseCase.init(viewModelScope)
        rejectIssueCreditCardFrontUseCase.init(viewModelScope)
        getCreditCardPdfDocumentFrontUseCase.init(viewModelScope)
    }

    fun init(contractId: Int) {
        viewModelScope.launch {
            // A contractId of -1 skips loading and shows an error dialog that leaves the screen
            // when dismissed.
            if (contractId != -1) {
                getCardOrderDetailUseCase.invoke(contractId) { result ->
                    result
                        .isSuccess { data ->
                            if (data.status != StatusProduct.APPROVED_FILIAL
                                && data.status != StatusProduct.APPROVED_COURIER
                                && data.status != StatusProduct.APPROVED_SIGN_DBO
                            ) {
                                sendError(isExitOnCancelClick = true)
                            } else {
                                // isLoading is cleared only on this path, so a failed or rejected
                                // load leaves the loading flag as it was.
                                updateViewState {
                                    it.copy(detail = data, isLoading = false)
                                }
                            }
                        }
                        .isFailure { exception ->
                            sendError(
                                exception.errorStr?.toTextData()
                                    ?: R.string.failure_try_action_later.toTextData(),
                                isExitOnCancelClick = true
                            )
                        }
                }
            } else {
                sendError(isExitOnCancelClick = true)
            }
        }
    }

    fun navigateToBack() {
        navigation.globalRouter.exit()
    }


    internal fun navigateToMainScreen() {
        // Returns to the main screen, dropping the screens above it, rather than opening a new
        // copy.
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    internal fun navigateToOtpVerificationScreen(data: SignPdfDocumentData) {
        // Without a file nothing is navigated, and a default error dialog appears that does not
        // close the screen.
        data.file?.let {
            navigation.globalRouter.navigateTo(
                navigation.DocumentOtpVerificationScreen(
                    documentType = SignDocumentType.SignCreditCardFront(
                        it,
                        SignOperationCreate(
                            documentId = data.documentId,
                            createActionId = data.actionId
                        )
                    ),
                    title = R.string.individual_conditions.toTextData(),
                    agreeButton = R.string.sign_contract.toTextData()
                )
            )
        } ?: sendError()
    }

    private fun navigateToPdfViewerScreen(link: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(link)
        )
    }

    fun onConditionClick() {
        // A missing detail or a missing conditions link both end in the default error dialog.
        viewStateValue.detail?.creditConditionsLink?.let {
            navigateToPdfViewerScreen(it)
        } ?: sendError()
    }

    fun rejectIssueCreditCardClick() {
        // Asks for confirmation first: the dialog text is the order's rejectText or a default
        // string, and only the positive button starts rejectCreditCard with this detail's
        // contractId.
        viewStateValue.detail?.let { detail ->
            sendEvent(
                ApplicationOnCardEvents.Dialog(
                    dialog = DialogData.get(
                        detail.rejectText ?: R.string.card_online_reject_confirm.toTextData()
                    ).copy(
                        positiveButton = R.string.reject.toTextData(),
                        positiveButtonAction = { rejectCreditCard(detail.contractId) },
                        negativeButton = R.string.back.toTextData(),
                    ),
                    isExitOnCancelClick = false
                )
            )
        } ?: sendError()
    }

    private fun rejectCreditCard(contractId: Int) {
        updateViewState { it.copy(isLoading = true) }
        // On success the loading flag is cleared, a toast confirms the rejection and the user is
        // sent back to the main screen.
        rejectIssueCreditCardFrontUseCase.invoke(contractId) { result ->
            result
                .isSuccess {
                    updateViewState { it.copy(isLoading = false) }
                    sendEvent(ApplicationOnCardEvents.Toast(R.string.application_for_reject_registered.toTextData()))
                    navigateToMainScreen()
                }.isFailure { exception ->
                    updateViewState { it.copy(isLoading = false) }
                    // The positional false is isExitOnCancelClick, so after a failed rejection the
                    // user stays on this screen and can retry.
                    sendError(
                        exception.errorStr?.toTextData()
                            ?: R.string.failure_try_action_later.toTextData(),
                        false
                    )
                }
        }
    }

    fun signContractClick() {
        // When detail is null the loading flag is never set and only the error dialog is shown.
        viewStateValue.detail?.let { detail ->
            updateViewState { it.copy(isLoading = true) }
            getCreditCardPdfDocumentFrontUseCase.invoke(
                GetCreditCardPdfDocumentFrontUseCase.Params(
                    orderId = detail.contractId,
                    documentId = detail.documentId
                )
            ) { result ->
                result.isSuccess { data ->
                    updateViewState { it.copy(isLoading = false) }
                    // A successful response with no data is treated like an error, with the
                    // default message.
                    if (data != null) {
                        navigateToOtpVerificationScreen(data)
                    } else {
                        sendError()
                    }
                }.isFailure { exception ->
                    updateViewState { it.copy(isLoading = false) }
                    sendError(
                        exception.errorStr?.toTextData()
                            ?: R.string.failure_try_action_later.toTextData(),
                        false
                    )
                }
            }
        } ?: sendError()
    }

    /**
     * Wraps the message in an error-titled dialog event; its error action calls navigateToBack
     * only when isExitOnCancelClick is true, and the same flag travels in the event for the view.
     */
    internal fun sendError(
        message: TextData = R.string.failure_try_action_later.toTextData(),
        isExitOnCancelClick: Boolean = false
    ) {
        sendEvent(
            ApplicationOnCardEvents.Dialog(
                dialog = DialogData
                    .get(message)
                    .setErrorTitle()
                    .setError {
                        if (isExitOnCancelClick) {
                            navigateToBack()
                        }
                    },
                isExitOnCancelClick = isExitOnCancelClick
            )
        )
    }
}
