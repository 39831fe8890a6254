/*
 * Drives the detail screen of one refinanced installment. It renders a detail model into a single
 * UI state flow and sends one-shot dialogs, toasts, OTP requests and result screens through a
 * separate event flow. Data arrives in one of two ways: init is given a model directly, or the
 * model is loaded by card id. Both paths end in showInfo, which rebuilds the status, amount rows
 * and detail rows from the stored model. Cancelling starts a request whose OTP goes to the view,
 * and the same request runs again when the OTP is resent.
 */
package ru.elletix.feature_refinance.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import kotlin.math.abs

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.domain.CancelRefinanceUseCase
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoUseCase
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.response.RefinancingDetailModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail.RefinanceInfoDetailElementsUiModel
import ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail.RefinanceInfoDetailUiModel
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.elletix.feature_refinance.feature.navigation.Screens
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.toUIFormatWithNameMonth
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Besides being a ViewModel, it serves as the status click listener and the OTP resend callback,
 * so those clicks and resends act on the same stored model and state.
 */
internal class RefinanceInfoDetailViewModel @Inject constructor(
    private val navigation: RefinanceNavDependencies,
    private val getterRefinanceInfoUseCase: GetterRefinanceInfoUseCase,
    private val cancelRefinanceUseCase: CancelRefinanceUseCase
) : ViewModel(),
    ClickStatusListener,
    ResendOtpCallback
{
    // Starts from the default model, so the screen has a value to render before any data arrives.
    private val _uiState: MutableStateFlow<RefinanceInfoDetailUiModel> =
        MutableStateFlow(RefinanceInfoDetailUiModel.default)
    // Read-only view for the UI; every write goes through updateUiState.
    val uiState: StateFlow<RefinanceInfoDetailUiModel>
        get() = _uiState.asStateFlow()
    private val state: RefinanceInfoDetailUiModel
        get() = _uiState.value

    // Holds the latest one-shot event; starting with UiEvents.None gives collectors a first value
    // that asks for nothing.
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> =
        MutableStateFlow(EventData(UiEvents.None))
    private val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()
    fun getEventState(): StateFlow<EventData<UiEvents>> = eventState

    // The last rendered detail model. It is null until init receives a model or a load succeeds,
    // and while it is null showInfo reloads by card id.
    private var refinanceDetail: RefinancingDetailModel? = null

    // -1 marks an unknown card. The value comes from the model's product or from the caller, and
    // it is what loadInfo requests.
    private var cardId: Int = -1

    fun init(refinance: RefinancingDetailModel) {
        refinanceDetail = refinance
        // A model without a card id leaves cardId at -1, so a later reload goes through the
        // invalid-id branch of init(cardId).
        cardId = refinance.productId.cardId ?: -1
        showInfo()
    }

    /** @param isReload first start or reload data */
    fun init(isReload: Boolean) { if (isReload) init(cardId) }

    // Reload entry point: switches loading on, stores the id and fetches the detail for that card.
    fun init(cardId: Int) {
        updateUiState { startLoading() }
        this.cardId = cardId
        // Zero and negative ids count as invalid; the error dialog carries exit as its action.
        if (cardId <= 0) {
            sendDialogError(R.string.loading_error_default.toTextData()) { exit() }
        }
        loadInfo()
    }

    private fun loadInfo() {
        viewModelScope.launch {
            // On success the loaded result is handed back to init, which stores and renders it. On
            // failure an error dialog shows the error's message and carries exit as its action.
            getterRefinanceInfoUseCase.invoke(cardId) {
                it
                    .isSuccess { init(it) }
                    .isFailure { sendDialogError(it.errorStr.toTextDataFromNull()) { exit() } }
            }
        }
    }

    private fun showInfo() {
        // Without a model there is nothing to render, so the data is requested by card id instead;
        // that load calls back into init and then into this method.
        val data = refinanceDetail ?: run { init(cardId); return }
        updateUiState {
            // Rebuilds the toolbar name, status and both row lists in one copy; the cancel button
            // is shown only when installmentId is above zero.
            copy(
                toolbarName = data.name.toTextData(),
                status = when (data.refinanceReference?.statusCode) {
                    // Codes 0 to 5 map to an icon and a text. Any other code, or a missing
                    // reference, yields null and no status.
                    0 -> RefinanceInfoDetailElementsUiModel.Status(
                        R.drawable.ic_doc_success.toImageData(),
                        R.string.reference_is_not_requared.toTextData()
                    )
                    // Должен придти один
                    1 -> RefinanceInfoDetailElementsUiModel.Status(
                        R.drawable.ic_doc_success.toImageData(),
                        R.string.reference_one.toTextData()
                    )
                    // Code 2 puts the expected date, in dotted format, into the text and adds a
                    // second line about the fee. A missing reference or date passes through
                    // toTextDataFromNull.
                    2 -> RefinanceInfoDetailElementsUiModel.Status(
                        R.drawable.ic_doc_error.toImageData(),
                        R.string.reference_requared_load.toTextData(
                            data.refinanceReference?.expectDate?.toCalendar()?.toUIFormatWithDots()
                                .toTextDataFromNull()
                        ),
                        R.string.reference_fee_info.toTextData()
                    )
                    // На рассмотрении (состояние в ожидании)
                    3 -> RefinanceInfoDetailElementsUiModel.Status(
                        R.drawable.ic_doc_load.toImageData(),
                        R.string.reference_is_consideration.toTextData()
                    )
                    // Справка предоставлена и верна
                    4 -> RefinanceInfoDetailElementsUiModel.Status(
                        R.drawable.ic_doc_success.toImageData(),
                        R.string.reference_is_right.toTextData()
                    )
                    // Справка предоставлена, но неверна
                    5 -> RefinanceInfoDetailElementsUiModel.Status(
                        R.drawable.ic_doc_error.toImageData(),
                        R.string.reference_is_not_right.toTextData()
                    )
                    else -> null
                },
                amountInfo = mutableListOf<RefinanceInfoDetailElementsUiModel>().apply {
                    // Amount rows appear only for present data: a non-blank payment date, a
                    // positive minimum payment and a debt that is a number. For example, a zero
                    // minimum payment drops its row while the debt row still shows.
                    if (data.minPaymentDate.isNotBlank()) {
                        this += RefinanceInfoDetailElementsUiModel.Standard(
                            R.string.date_payment.toTextData(),
                            data.minPaymentDate.toCalendar().toUIFormatWithNameMonth(true)
                                .toTextData()
                        )
                    }
                    // Only strictly positive payments are listed; zero or negative amounts are
                    // left out.
                    if (data.minPayment.amount > 0) {
                        this += RefinanceInfoDetailElementsUiModel.Standard(
                            R.string.payment_info.toTextData(),
                            data.minPayment.toMoneyTextDataAutoInt(),
                            true
                        )
                    }
                    // NaN marks a missing amount here, unlike the minimum payment, which is
                    // checked by sign.
                    if (!data.currentDebt.isNaN) {
                        this += RefinanceInfoDetailElementsUiModel.Standard(
                            R.string.amount_remaining_debt.toTextData(),
                            data.currentDebt.toMoneyTextDataAutoInt(),
                            true
                        )
                    }
                }.toList(),
                detailInfo = mutableListOf<RefinanceInfoDetailElementsUiModel>().apply {
                    // Detail rows keep a fixed order: operation date, operation amount,
                    // installment amount, source card, commission, target card, bank. Each
                    // optional row is skipped when its value is blank or NaN.
                    if (data.operationDateTime.isNotBlank()) {
                        this += RefinanceInfoDetailElementsUiModel.Standard(
                            R.string.date_operation.toTextData(),
                            data.operationDateTime.toCalendar().toUIFormatWithNameMonth(true)
                                .toTextData()
                        )
                    }
                    if (!data.operationAmount.isNaN) {
                        this += RefinanceInfoDetailElementsUiModel.Standard(
                            R.string.amount_operation.toTextData(),
                            data.operationAmount.toMoneyTextDataAutoInt(),
                            true
                        )
                    }
                    if (!data.installmentAmount.isNaN) {
                        this += RefinanceInfoDetailElementsUiModel.Standard(
                            R.string.installment_amount_debt.toTextData(),
                            data.installmentAmount.toMoneyTextDataAutoInt(),
                            true
                        )
                    }
                    if (data.sourceCardNumber.isNotBlank()) {
                        this += RefinanceInfoDetailElementsUiModel.Standard(
                            R.string.transfer_card_source.toTextData(),
                            data.sourceCardNumber.toTextData()
                        )
                    }
                    // The commission row is always added, even when every other secondary field is
                    // blank or NaN. Both fees are taken as absolute amounts so they render
                    // without a sign.
                    this += RefinanceInfoDetailElementsUiModel.Commission(
                        amountFirst = data.conditionFee.copy(amount = abs(data.conditionFee.amount)).toMoneyTextDataAutoInt(),
                        amountSecond = data.nonConditionFee.copy(amount = abs(data.nonConditionFee.amount)).toMoneyTextDataAutoInt()
                    )
                    if (data.targetCardNumber.isNotBlank()) {
                        this += RefinanceInfoDetailElementsUiModel.Standard(
                            R.string.transfer_card_target.toTextData(),
                            data.targetCardNumber.toTextData()
                        )
                    }
                    if (data.targetBank.isNotBlank()) {
                        this += RefinanceInfoDetailElementsUiModel.Standard(
                            R.string.target_bank_name.toTextData(),
                            data.targetBank.toTextData()
                        )
                    }
                }.toList(),
                isShowCancelButton = (data.installmentId > 0)
            )
        }

        // Loading is cleared 100 ms after the new state is set. The coroutine runs in the view
        // model scope, so it ends with the view model.
        viewModelScope.launch {
            delay(100)
            updateUiState { stopLoading() }
        }
    }

    fun setNewReference(newReference: RefinanceReferenceModel) {
        // If no model is stored, copy leaves it null and showInfo falls back to loading by card
        // id. Otherwise only the reference changes and the screen is rebuilt.
        refinanceDetail = refinanceDetail?.copy(
            refinanceReference = newReference
        )
        showInfo()
    }

    // Click handler

    fun clickCancelButton() {
        // Loading stays on until the result step in cancelRefinance switches it off.
        updateUiState { startLoading() }
        // Success sends the OTP with the cancel-refinance code so the view can start verification.
        // Failure shows the error text, or the generic error string when that text is null.
        cancelRefinance(
            onSuccess = {
                sendEvent(UiEvents.OtpData(NetworkOTP.CONFIRM_CANCEL_REFINANCE, it))
            },
            onFailure = {
                sendDialogError(it.errorStr?.toTextData() ?: TextData.set(R.string.error))
            }
        )
    }

    fun clickQuestionMarkInFee() {
        // Nothing is shown when no model is stored.
        val data = refinanceDetail ?: return
        // Non-blank conditions are joined with a blank line and a bullet between them. For
        // example, ["A", "", "B"] becomes "A\n\n● B", so the first item has no bullet of its own.
        sendDialogInfo(data.feeConditions.filter { it.isNotBlank() }
            .joinToString(separator = "\n\n● ") { it }.toTextData())
    }

    override fun clickStatus() {
        // With a reference, the reference screen opens and the method returns; without one, a
        // toast is shown instead.
        refinanceDetail?.refinanceReference?.let {
            navigation.globalRouter.navigateTo(Screens.ReferenceInfoScreen(it))
            return
        }
        sendToast(R.string.discount_2020_no_items.toTextData())
    }

    // OTP

    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (exception: ApiException?) -> Unit
    ) { cancelRefinance(onSuccess, onFailure) }

    // Used by both the cancel button and OTP resend, so a resend repeats the same cancellation
    // request with the caller's handlers.
    private fun cancelRefinance(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        viewModelScope.launch {
            // Takes Unit, so the request carries nothing from this class. The result step runs
            // after the success or failure handler and switches loading off.
            cancelRefinanceUseCase.invoke(Unit) {
                it.isSuccess(onSuccess)
                    .isFailure(onFailure)
                    .result { updateUiState { stopLoading() } }
            }
        }
    }

    // Runs once the OTP is verified. It shows a success result for the cancelled installment, and
    // both the main button and close return to the main screen.
    override fun onSuccessVerification(data: Any): Boolean {
        sendEvent(
            UiEvents.ResultLayout(
                ResultInfoLayout.Builder().setStandardResultSuccessInfo(
                    R.string.installment_cancel.toTextData(),
                    onMainButtonAction = { navigateToMainScreen() },
                    onCloseAction = { navigateToMainScreen() }
                ).setResultName(NameResult.Success)
            )
        )
        return false
    }

    // Navigation

    private fun navigateToMainScreen() {
        // Returns through the global router to the main screen; both actions of the success result
        // use it.
        navigation.globalRouter.backTo(
            navigation.MainScreen()
        )
    }

    // Public so the view can close the screen; it is also the action attached to load error
    // dialogs.
    fun exit() {
        navigation.globalRouter.exit()
    }

    // Applies the lambda to the current value and writes the result, so callers name only what
    // changes, as with startLoading() or copy(...).
    private fun updateUiState(newState: RefinanceInfoDetailUiModel.() -> RefinanceInfoDetailUiModel) =
        updateUiState(_uiState.value.newState())

    private fun updateUiState(newState: RefinanceInfoDetailUiModel) {
        _uiState.set(newState)
    }

    // The action defaults to doing nothing, so plain error dialogs have no follow-up.
    private fun sendDialogError(msg: TextData, action: () -> Unit = {}) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setError { action.invoke() }))
    }

    // The builder lambda defaults to returning the dialog unchanged, as DialogData.get built it.
    private fun sendDialogInfo(msg: TextData, dialogData: DialogData.() -> DialogData = { this }) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).dialogData()))
    }

    // Each event gets a new EventData wrapper, which replaces the previous event in the flow.
    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    // Lifecycle

    override fun onCleared() {
        // Both use cases are unsubscribed when the view model is cleared, before the base class
        // cleanup runs.
        getterRefinanceInfoUseCase.unsubscribe()
        cancelRefinanceUseCase.unsubscribe()

        super.onCleared()
    }
}
