/*
 * Drives a two-step bottom sheet for reporting a suspicious card operation. initForm stores the
 * operation and form and fills the display state; the action button first checks the client
 * message, then submits the appeal, which yields an OTP shown through a dialog event. The OTP
 * feature calls back through onResendOtp to submit again and through showCustomResultDialog to
 * confirm, after which a result screen is shown. Screen data lives in a StateFlow, while one-off
 * actions such as dialogs and dismissal go through a shared flow of EventData.
 */
package ru.melsarel.brs2.feature_product_operations.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_product_operations.domain.ConfirmReportFraudUseCase
import ru.melsarel.brs2.feature_product_operations.domain.CreateReportFraudUseCase
import ru.melsarel.brs2.feature_product_operations.model.operations.AppealFraudFormModel
import ru.melsarel.brs2.feature_product_operations.model.operations.CreateAppealFraudModel
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.model.states.ReportFraudUiActions
import ru.melsarel.brs2.feature_product_operations.model.states.ReportFraudUiState
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertDateFormat
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class ReportFraudBottomSheetViewModel @Inject constructor(
    private val createReportFraudUseCase: CreateReportFraudUseCase,
    private val confirmReportFraudUseCase: ConfirmReportFraudUseCase,
    private val navigation: OperationsNavDependencies
) : ViewModel(), ResendOtpCallback, ShowCustomResultDialogCallback {

    private val _uiState = MutableStateFlow(ReportFraudUiState())

    /**
     * tryEmit never suspends: with five extra slots it succeeds while buffer space remains, and
     * because replay is zero an event emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _uiActions = MutableSharedFlow<EventData<ReportFraudUiActions>>(extraBufferCapacity = 5)
    internal val uiActions = _uiActions.asSharedFlow()

    /**
     * Both use cases get viewModelScope here, before any public method can invoke them.
     */
    init {
        createReportFraudUseCase.init(viewModelScope)
        confirmReportFraudUseCase.init(viewModelScope)
    }

    /**
     * Both stay null until initForm runs; while operationInfo is null, submission does nothing at
     * all.
     */
    private var operationInfo: ProductOperation? = null
    private var fraudForm: AppealFraudFormModel? = null

    val uiState: StateFlow<ReportFraudUiState>
        get() = _uiState.asStateFlow()

    /**
     * Sets showMessageError only on failure, so a 19-character message returns false and flags the
     * error, while 20 characters pass.
     */
    private fun checkMessage(): Boolean {
        // The client message must be at least 20 characters long
        if (uiState.value.clientMessageText.length < 20) {
            updateUiState { it.copy(showMessageError = true) }
            return false
        }
        return true
    }

    private fun sendEvent(event: ReportFraudUiActions) {
        _uiActions.tryEmit(EventData(event))
    }

    /**
     * The loading flag is switched on here, but clearing it is left to the onSuccess and onFailure
     * lambdas the caller passes.
     */
    private fun createAppealFraud(
        onSuccess: ((Otp) -> Unit),
        onFailure: ((ApiException) -> Unit)
    ) {
        operationInfo?.let { product ->
            updateUiState { it.copy(buttonState = it.buttonState.copy(isLoading = true)) }
            // A missing cardId is sent as 0 and a missing date as an empty string; the date is
            // reformatted from the display pattern with a month name into the numeric
            // day-month-year form with seconds.
            createReportFraudUseCase(
                CreateAppealFraudModel(
                    cardId = product.cardId ?: 0,
                    transactionId = product.transactionId,
                    operationDate = (product.operationDate ?: "").convertDateFormat(
                        sourcePattern = "d MMMM yyyy, HH:mm",
                        targetPattern = "dd-MM-yyyy HH:mm:ss"
                    ),
                    amount = product.amount,
                    currency = product.currency.code,
                    name = product.name,
                    needReference = uiState.value.needReference,
                    clientMessageText = uiState.value.clientMessageText
                )
            ) {
                // A successful result hands its Otp to onSuccess, and a failed one hands its
                // ApiException to onFailure.
                it.isSuccess { otp -> onSuccess(otp) }
                    .isFailure { e -> onFailure(e) }
            }
        }
    }

    private fun dismiss() {
        sendEvent(ReportFraudUiActions.Dismiss)
    }

    /**
     * The result screen uses the standard success layout tagged as Info, and both its main button
     * and its close action dismiss the sheet.
     */
    private fun showResulInfo(message: String) {
        val builder = ResultInfoLayout.Builder()
            .setStandardResultSuccessInfo(
                title = message.toTextData(),
                onMainButtonAction = { dismiss() },
                onCloseAction = { dismiss() }
            )
        builder.setResultName(NameResult.Info)
        sendEvent(ReportFraudUiActions.ResultInfo(builder))
    }

    /**
     * Builds the next state from the current value and passes it to the overload below, so callers
     * only describe the change with copy.
     */
    private fun updateUiState(newState: (ReportFraudUiState) -> ReportFraudUiState) {
        updateUiState(newState(_uiState.value))
    }

    private fun updateUiState(newState: ReportFraudUiState) {
        _uiState set newState
    }

    /**
     * On success the OTP dialog is opened against the appeal-confirmation endpoint; on failure an
     * error dialog shows the exception's errorStr. Both paths clear the loading flag.
     */
    private fun createAppealFraud() {
        createAppealFraud(
            onSuccess = { otp ->
                sendEvent(ReportFraudUiActions.OtpDialog(OtpData(url = NetworkOTP.CONFIRM_APPEAL_FRAUD, otp = otp)))
                updateUiState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
            },
            onFailure = {
                sendEvent(ReportFraudUiActions.Dialog(DialogData.getErrorDialog(it.errorStr?.toTextData())))
                updateUiState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
            }
        )
    }

    /**
     * The same button advances from the message step only when the check passes, and on the second
     * step it submits the appeal.
     */
    fun clickActionButton() {
        if (uiState.value.isFirstStep) {
            if (checkMessage()) {
                updateUiState { it.copy(isFirstStep = false) }
            }
        } else {
            createAppealFraud()
        }
    }

    /**
     * The hint dialog has only a negative OK button; a missing form hint becomes text built from
     * null.
     */
    fun clickAppealDetailHint() {
        sendEvent(
            ReportFraudUiActions.Dialog(
                DialogData(
                    message = fraudForm?.appealDetailHint.toTextDataFromNull(),
                    negativeButton = R.string.ok.toTextData()
                )
            )
        )
    }

    fun clickBackButton() {
        updateUiState { it.copy(isFirstStep = true) }
    }

    /**
     * Choosing Yes does not dismiss directly: it shows the refusal text as a result screen, whose
     * buttons then dismiss the sheet. A missing form falls back to an empty string.
     */
    fun clickCloseButton() {
        sendEvent(ReportFraudUiActions.Dialog(DialogData(message = TextData.set(R.string.close_form_without_saving),
            positiveButton = R.string.action_yes.toTextData(),
            positiveButtonAction = { showResulInfo(fraudForm?.appealRefuseText ?: "") },
            negativeButton = R.string.action_no.toTextData())))
    }

    /**
     * When either argument is null an error dialog that dismisses the sheet is queued, but
     * execution continues: the values are still stored and the state is filled from null-derived
     * text.
     */
    fun initForm(operationInfo: ProductOperation?, fraudForm: AppealFraudFormModel?) {
        if (operationInfo == null || fraudForm == null) {
            sendEvent(
                ReportFraudUiActions.Dialog(
                    DialogData.getErrorDialog(
                        action = { sendEvent(ReportFraudUiActions.Dismiss) }
                    )
                )
            )
        }
        this.operationInfo = operationInfo
        this.fraudForm = fraudForm
        // With no card type the lookup receives an empty string, and the result may be null, which
        // the type label below allows for.
        val type = CardType.codeOf(fraudForm?.card?.cardType ?: "")
        updateUiState {
            it.copy(
                cardBlockingTitle = fraudForm?.cardBlockingTitle.toTextDataFromNull(),
                cardBlockingText = fraudForm?.cardBlockingText.toTextDataFromNull(),
                productName = fraudForm?.card?.label.toTextDataFromNull(),
                productType = TextData.set(
                    listOf(
                        type?.value.toTextDataFromNull(),
                        TextData.gap,
                        fraudForm?.card?.productNumber.toTextDataFromNull()
                    )
                ),
                productImage = fraudForm?.card?.image,
            )
        }
    }

    /**
     * Skips the state copy when the text field reports text equal to what is already stored.
     */
    fun setMessage(message: String) {
        if (message != uiState.value.clientMessageText) {
            updateUiState { it.copy(clientMessageText = message) }
        }
    }

    fun setSwitchChecked(isActive: Boolean) {
        updateUiState { it.copy(needReference = isActive) }
    }

    /**
     * Resending repeats the whole submission with the stored form, handing the new Otp to the OTP
     * feature's callback instead of opening another OTP dialog.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createAppealFraud(
            onSuccess = { otp ->
                updateUiState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
                onSuccess(otp)
            },
            onFailure = { e ->
                updateUiState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
                onFailure(e)
            }
        )
    }

    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // The appeal is confirmed with the OTP's id; on success the OTP dialog is hidden first and
        // the returned message is then shown as the result screen, while a failure goes back to
        // the OTP feature through onFailure.
        confirmReportFraudUseCase(otpModel.otpId) { result ->
            result.result(
                { message ->
                    sendEvent(ReportFraudUiActions.HideOtpDialog)
                    showResulInfo(message)
                },
                { onFailure(it) }
            )
        }
    }

}
