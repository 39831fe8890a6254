/*
 * Runs a screen that loads an installment cancellation form, turns it into a list of rows, and
 * submits the cancellation through an OTP step. init checks its arguments and starts loadData,
 * which saves the ids and the built row list into uiState. The agreement switch keeps a state flag
 * and the Button row's enabled state in step. clickCancelButton and onResendOtp both go through
 * createRequest, which reads the ids saved by a successful load. Dialogs, OTP prompts and the
 * result screen reach the view through eventState, each one as a new EventData.
 */
package ru.melsarel.brs2.feature_installments.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository
import ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation.InstallmentCancellationData
import ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation.InstallmentCancellationFormModel
import ru.melsarel.brs2.feature_installments.feature.model.state.UiEvents
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation.InstallmentCancellationState
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation.InstallmentCancellationUIModel
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class InstallmentCancellationViewModel @Inject constructor(
    private val repository: InstallmentsRepository,
    private val navigation: InstallmentsNavDependencies,
) : ViewModel(), ResendOtpCallback {

    /**
     * Starts at UiEvents.None so collectors have a value before any real event arrives; each
     * sendEvent replaces the previous event.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    /**
     * Holds the ids, the loaded form, the row list, the switch flag and the loading flags read by
     * the screen.
     */
    private val _uiState = MutableStateFlow(InstallmentCancellationState())
    val uiState: StateFlow<InstallmentCancellationState> get() = _uiState.asStateFlow()

    /**
     * A transactionId of -1 or a null productId counts as missing: an error dialog whose cancel
     * closes the screen is shown and nothing is loaded.
     */
    fun init(transactionId: Long, productId: ProductId?) {
        if (transactionId == -1L || productId == null) {
            sendDialogError(isExitOnCancelClick = true)
            return
        }
        loadData(transactionId, productId)
    }

    /**
     * The loading flag is set before the request and cleared on both outcomes. On success the ids
     * are saved into state, so createRequest does nothing until a form has loaded. On failure the
     * server's errorStr is shown if there is one, otherwise a generic message, and cancel leaves
     * the screen.
     */
    private fun loadData(transactionId: Long, productId: ProductId) = viewModelScope.launch {
        updateUiState { startLoadingForm() }

        repository.getInstallmentCancellationForm(transactionId, productId).isSuccess(
            fn = { model ->
                updateUiState { copy(
                    transactionId = transactionId,
                    productId = productId,
                    info = model,
                    dataList = constructUiList(model)
                ).stopLoadingForm() }
            }
        ).isFailure(
            fn = { e ->
                updateUiState { stopLoadingForm() }
                sendDialogError(e.errorStr?.let { TextData.set(it) } ?: TextData.set(R.string.failure_try_action_later), isExitOnCancelClick = true)
            }
        )
    }

    /**
     * Builds rows in a fixed order of sections: operation, installment, keeping and after
     * cancellation, then Hint, Switch and Button. Headers are always added. Info rows are skipped
     * when their source is blank, NaN or null, so a section can show only its header.
     */
    internal fun constructUiList(data: InstallmentCancellationFormModel): List<InstallmentCancellationUIModel> = ArrayList<InstallmentCancellationUIModel>()
        .apply {
            // Operation
            add(InstallmentCancellationUIModel.Header(TextData.set(R.string.operation)))
            if (data.description.isNotBlank()) {
                add(InstallmentCancellationUIModel.CancellationInfo(TextData.set(R.string.name), TextData.set(data.description)))
            }
            if (data.dateTime.isNotBlank()) {
                val dateUIText = data.dateTime
                    .toCalendar()
                    .toUIFormatWithDots()
                    .let { TextData.set(it) }
                add(InstallmentCancellationUIModel.CancellationInfo(TextData.set(R.string.date), dateUIText))
            }
            // Money rows are flagged isBalance and have no divider, which also ends each section's
            // list of rows.
            if (!data.amount.isNaN) {
                add(InstallmentCancellationUIModel.CancellationInfo(TextData.set(R.string.amount_operation), data.amount.toMoneyTextDataAutoInt(), isBalance = true, dividerVisible = false))
            }
            // Installment
            add(InstallmentCancellationUIModel.Header(TextData.set(R.string.installment)))
            // The term is the trimmed text before the first hyphen, for example "6 months - 0%"
            // gives "6 months"; text with no hyphen is used whole.
            val paymentTerm = data.feeText.substringBefore("-").trim()
            if (data.feeText.isNotBlank()) {
                add(InstallmentCancellationUIModel.CancellationInfo(TextData.set(R.string.term), TextData.set(paymentTerm)))
            }
            // This percentage row is added without any check, unlike the rows around it.
            add(InstallmentCancellationUIModel.CancellationInfo(TextData.set(R.string.percent_installment), TextData.set(R.string.percents_of_installment, data.percentInstallment)))
            if (!data.creditAmount.isNaN) {
                add(InstallmentCancellationUIModel.CancellationInfo(TextData.set(R.string.installment_price_amount), data.creditAmount.toMoneyTextDataAutoInt(), isBalance = true, dividerVisible = false))
            }
            // Keeping
            add(InstallmentCancellationUIModel.Header(TextData.set(R.string.keep)))
            // The remaining term and the credit percent are shown only when they are not null.
            if (data.termRemain.isNotNull()) {
                add(InstallmentCancellationUIModel.CancellationInfo(TextData.set(R.string.payments_cap), TextData.set(R.string.term_without_months, data.termRemain)))
            }
            if (!data.amountRemain.isNaN) {
                add(InstallmentCancellationUIModel.CancellationInfo(TextData.set(R.string.amount), data.amountRemain.toMoneyTextDataAutoInt(), isBalance = true, dividerVisible = false))
            }
            // After cancellation
            add(InstallmentCancellationUIModel.Header(TextData.set(R.string.after_cancellation)))
            if (data.percentCredit.isNotNull()) {
                add(InstallmentCancellationUIModel.CancellationInfo(TextData.set(R.string.percent_credit), TextData.set(R.string.percents_of_installment, data.percentCredit), dividerVisible = false))
            }
            // Notice
            add(InstallmentCancellationUIModel.Hint())
            add(InstallmentCancellationUIModel.Switch())
            add(InstallmentCancellationUIModel.Button())
        }
        .toList()

    private fun getState(): InstallmentCancellationState = _uiState.value

    /**
     * Callers pass receiver lambdas such as copy(...) so each change is built from the current
     * state value.
     */
    private fun updateUiState(newState: InstallmentCancellationState.() -> InstallmentCancellationState) {
        _uiState.set(_uiState.value.newState())
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    fun navigateBack() = navigation.globalRouter.exit()

    private fun navigateToMainScreen() = navigation.globalRouter.backTo(navigation.MainScreen())

    /**
     * The dialog's error action navigates back only when isExitOnCancelClick is true; the same
     * flag also travels in the event for the view.
     */
    internal fun sendDialogError(message: TextData = TextData.set(R.string.failure_try_action_later), isExitOnCancelClick: Boolean = false) {
        val dialog = DialogData.get(message).setErrorTitle().setError { if (isExitOnCancelClick) navigateBack() }
        sendEvent(UiEvents.Dialog(dialog, isExitOnCancelClick))
    }

    /**
     * On success an OTP prompt of type CONFIRM_CANCEL_INSTALLMENT opens with the returned otp; on
     * failure the dialog stays on the screen, unlike a load failure.
     */
    private fun createInstallmentCancellation() {
        updateUiState { startUploadingInstallmentCancellation() }

        createRequest(
            onSuccess = { otp: Otp ->
                sendEvent(UiEvents.ShowOtp(OtpData(NetworkOTP.CONFIRM_CANCEL_INSTALLMENT, otp)))
                updateUiState { stopUploadingInstallmentCancellation() }
            }, onFailure = { e: ApiException ->
                updateUiState { stopUploadingInstallmentCancellation() }
                sendDialogError(e.errorStr?.let { TextData.set(it) } ?: TextData.set(R.string.failure_try_action_later))
            }
        )
    }

    /**
     * Used for both the first submit and OTP resend. When state has no ids yet, no coroutine
     * starts and neither callback runs.
     */
    private fun createRequest(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        getInstallmentCancellationData()?.let {
            viewModelScope.launch {
                val result = repository.createInstallmentCancellation(it)
                result.isSuccess { otp -> onSuccess(otp) }
                    .isFailure { e -> onFailure(e) }
            }
        }
    }

    /**
     * The confirmation flag is read from the switch at call time, so a resend sends the current
     * switch value.
     */
    private fun getInstallmentCancellationData(): InstallmentCancellationData? {
        val state = getState()
        val productId = state.productId ?: return null
        val transactionId = state.transactionId ?: return null
        return InstallmentCancellationData(
            productId = productId,
            transactionId = transactionId,
            cancellationConfirmation = state.switchAgreementIsChecked
        )
    }

    /**
     * Does nothing while the agreement switch is off.
     */
    fun clickCancelButton() {
        if (getState().switchAgreementIsChecked) createInstallmentCancellation()
    }

    /**
     * Runs createRequest with the OTP screen's own callbacks, so the same product and transaction
     * are sent again.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createRequest(onSuccess, onFailure)
    }

    /**
     * Updates the flag and the Button row together, so the button's enabled state always follows
     * the switch.
     */
    fun setAgreementSwitchChecked(isActive: Boolean) = updateUiState {
        copy(
            switchAgreementIsChecked = isActive,
            dataList = updateButtonStateAfterSwitchChecked(dataList = dataList, isActive = isActive),
        )
    }

    /**
     * Pulls a link out of the notification markup: text after the last "=", cut at the first ">",
     * with double quotes removed. For example <a href="doc.pdf"> gives doc.pdf, which opens in the
     * PDF viewer. Does nothing when the form or the notification is null.
     */
    fun termsClick() = getState().info?.cancellationNotification?.let { url ->
        linkClick(url.substringAfterLast("=").substringBefore(">").replace("\"", ""))
    }

    private fun linkClick(link: String) = navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(link))

    /**
     * indexOf returns -1 when there is no Button row, and takeIf then skips the update, as it also
     * does for index 0. The Button is replaced by a copy with only isEnabled changed.
     */
    private fun updateButtonStateAfterSwitchChecked(dataList: List<InstallmentCancellationUIModel>, isActive: Boolean): List<InstallmentCancellationUIModel> {
        val data = dataList.toMutableList()
        data.indexOf(data.find { it is InstallmentCancellationUIModel.Button })
            .takeIf { it > 0 }
            ?.let { index ->
                (data[index] as? InstallmentCancellationUIModel.Button)?.let { data[index] = it.copy(isEnabled = isActive) }
            }
        return data
    }

    /**
     * Builds a success result whose main button and close action both go back to the main screen,
     * sends it as a ResultInfo event, and always returns false.
     */
    override fun onSuccessVerification(data: Any): Boolean = ResultInfoLayoutBuilder().apply {
        setStandardResultSuccessInfo(
            title = TextData.set(R.string.installment_cancellation_success),
            onMainButtonText = TextData.set(R.string.action_ready),
            onMainButtonAction = { navigateToMainScreen() },
            onCloseAction = { navigateToMainScreen() },
        )
    }.let { sendEvent(UiEvents.ResultInfo(it)) }.let { false }
}
