/*
 * Runs the screen for changing a credit's payment date. init loads the form for a credit into a
 * StateFlow of UI state, and the user then picks a new date. The action button then does one of
 * three things: it opens a transfer screen when funds are short, it flags a missing date, or it
 * starts the change operation through the use case, which on success opens OTP signing of the
 * returned document. Errors go out as dialog events on a separate StateFlow. The use case is bound
 * to viewModelScope at construction and unsubscribed in onCleared, so it lives exactly as long as
 * this view model.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_change_credit_payment_date.R
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain.ChangePaymentDateCreateUseCase
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain.ChangePaymentDateRepository
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.ChangePaymentDateCreate
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.PaymentDateChangeAvailable
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.state.ChangePaymentDateEvents
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.state.ChangePaymentDateUiModel
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.ChangeCreditPaymentDateNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

class ChangePaymentDateViewModel @Inject constructor(
    private val repository: ChangePaymentDateRepository,
    private val navigation: ChangeCreditPaymentDateNavDependencies,
    private val changePaymentDateCreateUseCase: ChangePaymentDateCreateUseCase,
) : ViewModel() {

    /**
     * Only updateUI writes this, always as a copy of the current value, so fields not named in a
     * change are kept.
     */
    private val _uiState = MutableStateFlow(ChangePaymentDateUiModel())
    val uiState = _uiState.asStateFlow()
    /**
     * Starts with a None event so collectors have a value at once; sendEvent replaces it with a
     * newly wrapped event for each dialog.
     */
    private val _eventState = MutableStateFlow(EventData<ChangePaymentDateEvents>(ChangePaymentDateEvents.None))
    val eventState = _eventState.asStateFlow()

    init {
        // Must run before any invoke in changePaymentDateCreate, which relies on the use case
        // being tied to this scope.
        changePaymentDateCreateUseCase.init(viewModelScope)
    }

    fun setNewDate(date: Long?) {
        // Choosing or clearing a date also removes the missing-date error raised by
        // onChangeActionButtonClick.
        updateUI {
            it.copy(newDate = date, hasDateError = false)
        }
    }

    fun onConditionTextClick() {
        // With no form yet, such as before init finishes or after a failed load, or with no link,
        // a retry-later dialog is shown that keeps the screen open.
        uiState.value.form?.conditionsLink?.let(::toPdfViewerScreen)
            ?: sendDialogError(TextData.set(R.string.failure_try_action_later), false)
    }

    override fun onCleared() {
        super.onCleared()
        changePaymentDateCreateUseCase.unsubscribe()
    }

    fun onChangeActionButtonClick() {
        val uiState = uiState.value
        val form = uiState.form
        if (form != null) {
            // Only these two availability values let the user go on; every other value ends in the
            // generic dialog.
            when (form.paymentDateChangeAvailable) {
                PaymentDateChangeAvailable.PAYMENT_AVAILABLE_NOT_ENOUGH_ACCOUNT_FUNDS -> {
                    // Short funds send the user to top up the credit first, passing the fee amount
                    // and currency as the transfer amount.
                    toTransferBetweenAccountScreen(uiState.creditId, form.feeAmount)
                }

                PaymentDateChangeAvailable.PAYMENT_AVAILABLE -> {
                    val newDate = uiState.newDate
                    // A missing date only raises the field error; nothing is sent and loading is
                    // not shown.
                    if (newDate == null) {
                        updateUI {
                            it.copy(hasDateError = true)
                        }
                    } else {
                        // oldDay is the next payment's day, or 0 when there is no next payment;
                        // for example, nextPayment null sends oldDay 0.
                        changePaymentDateCreate(
                            uiState.creditId,
                            form.feeAmount,
                            form.details.balance.nextPayment?.paymentDay ?: 0,
                            newDate,
                        )
                    }
                }

                else -> sendDialogError(
                    TextData.set(R.string.failure_try_action_later),
                    false
                )
            }
        } else {
            // No form at all gives the same non-exiting dialog.
            sendDialogError(
                TextData.set(R.string.failure_try_action_later),
                false
            )
        }
    }

    /**
     * Stores creditId on both paths so a later top-up uses it even when the form failed to load.
     */
    fun init(creditId: Int) {
        viewModelScope.launch {
            repository.getChangePaymentDateForm(creditId)
                .isSuccess { form ->
                    updateUI {
                        it.copy(isLoading = false, form = form, creditId = creditId)
                    }
                }.isFailure {
                    updateUI {
                        it.copy(isLoading = false, creditId = creditId)
                    }
                    // Uses the server's error text when present; exit on cancel is true here
                    // because nothing on the screen works without a form.
                    sendDialogError(it.errorStr?.toTextData()
                        ?: TextData.set(R.string.failure_try_action_later)
                        , true)
                }
        }
    }

    /**
     * Shows loading before the call; fnFinally hides it again, and success navigates on to
     * signing.
     */
    private fun changePaymentDateCreate(id: Int, feeAmount: ProductBalance, oldDay: Long, newDay: Long) {
        updateUI {
            it.copy(isLoading = true)
        }

        changePaymentDateCreateUseCase(
            ChangePaymentDateCreateUseCase.Params(
                id = id,
                feeAmount = feeAmount,
                oldDay = oldDay,
                newDay = newDay,
            )
        ) { data ->
            data.result(
                fnSuccess = ::toDocumentOtpVerificationScreen,
                fnFailure = { failure ->
                    sendDialogError(
                        text = failure.errorStr?.toTextData()
                            ?: TextData.set(R.string.base_failed_message),
                        isExitOnCancelClick = false
                    )
                },
                fnFinally = { updateUI { it.copy(isLoading = false) } }
            )
        }
    }

    /**
     * The created document's file, documentId and actionId go into the signing request, so the OTP
     * step signs exactly this operation.
     */
    private fun toDocumentOtpVerificationScreen(create: ChangePaymentDateCreate) {
        navigation.globalRouter.navigateTo(
            screen = navigation.DocumentOtpVerificationScreen(
                documentType = SignDocumentType.SignChangeCreditPaymentDate(
                    file = create.file,
                    signOperationCreate = SignOperationCreate(
                        documentId = create.documentId,
                        createActionId = create.actionId
                    )
                ),
                title = TextData.set(R.string.claim_waiting_signing),
                agreeButton = TextData.set(R.string.claim_sign_short)
            )
        )
    }

    private fun toPdfViewerScreen(link: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(
                url = link
            )
        )
    }

    /**
     * creditId is used as the transfer's contractId.
     */
    private fun toTransferBetweenAccountScreen(creditId: Int, feeAmount: ProductBalance) {
        navigation.globalRouter.navigateTo(
            navigation.TransferBetweenAccountScreen(
                contractId = creditId,
                amount = feeAmount.amount,
                currency = feeAmount.currency
            )
        )
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    @JvmName("updateUI")
    private fun updateUI(update: ((ChangePaymentDateUiModel) -> ChangePaymentDateUiModel)) {
        _uiState.value = update(_uiState.value)
    }

    /**
     * Every error uses the error-titled dialog; only the failed form load asks for exit on cancel.
     */
    private fun sendDialogError(text: TextData, isExitOnCancelClick: Boolean) {
        sendEvent(
            ChangePaymentDateEvents.Dialog(
                dialogData = DialogData(message = text).setErrorTitle(),
                isExitOnCancelClick = isExitOnCancelClick
            )
        )
    }

    private fun sendEvent(event: ChangePaymentDateEvents) {
        _eventState.value = EventData(event)
    }
}
