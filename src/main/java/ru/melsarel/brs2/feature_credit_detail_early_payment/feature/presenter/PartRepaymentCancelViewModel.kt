/*
 * Runs the flow for cancelling a partial early repayment of a credit contract. It checks the
 * repayment status, then navigates, offers a payment, or starts cancellation. Every result reaches
 * the screen as an event pushed into one state flow, wrapped in EventData, so a newer event
 * replaces an older one. Cancellation has two steps: the rejection form is fetched, then the
 * cancel request returns an OTP that is emitted for verification. Resend repeats only the second
 * step. navigateToPartRepaymentScreen or cancelPartRepayment must store the contract id first,
 * because the cancel steps read only the stored id.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_credit_detail_early_payment.R
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentCancelRepository
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel.CreditPartRepaymentFormRejectedModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.cancel.PartPaymentStatus
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state.CancelPartRepaymentEvents
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.Screens
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.Alignment
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

/**
 * Вью-модель для отмены частичного досрочного погашения.
 */
class PartRepaymentCancelViewModel @Inject constructor(
    private val repository: PartRepaymentCancelRepository,
    private val navigation: EarlyPaymentNavDependencies,
) : PartRepaymentViewModelApi {
    /**
     * Starts as None so collectors get a neutral first value; since a StateFlow keeps only its
     * latest value, a quick Loading followed by a result may reach subscribers only as the result.
     */
    private val _eventsState =
        MutableStateFlow<EventData<CancelPartRepaymentEvents>>(EventData(CancelPartRepaymentEvents.None))
    override val eventState: StateFlow<EventData<CancelPartRepaymentEvents>> = _eventsState.asStateFlow()
    /**
     * Default scope on IO used until init replaces it; work launched before init stays in this
     * scope.
     */
    private var viewModelScope = CoroutineScope(Dispatchers.IO)
    /**
     * Null until a navigate or cancel call sets it; the cancel and resend paths skip their request
     * while it is null.
     */
    private var creditContractId: Int? = null

    /**
     * Replaces the scope for all later launches; jobs already started keep running in the old one.
     */
    override fun init(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
    }

    /**
     * The id is stored so that bottom-sheet actions taking no id, such as
     * createCancelPartRepayment, act on the same contract.
     */
    override fun navigateToPartRepaymentScreen(id: Int) {
        creditContractId = id
        checkStatusPartRepaymentAndNavigateToCancelOrCreate(id)
    }

    /**
     * Skips the status check and goes straight to fetching the rejection form for this contract.
     */
    override fun cancelPartRepayment(id: Int) {
        creditContractId = id
        createCancelPartRepayment()
    }

    /**
     * Repeats only the cancel request with the stored id, without fetching the form again; with no
     * stored id neither callback is invoked.
     */
    override fun onResendOtp(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (exception: ApiException?) -> Unit
    ) {
        createPartRepaymentCancel(onSuccess, onFailure)
    }

    /**
     * Builds a wrap-content result sheet with a success icon, a small warning icon beside the
     * notice text, and a Ready button that dismisses the sheet, then emits it as a ResultInfo
     * event. It returns false on every call.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        ResultInfoLayout.Builder()
            .wrapContent()
            .setResultName(NameResult.Info)
            .setIcon(IconResult.Success)
            .setColor(ColorResult.Green)
            .addView(
                AddingViews.DescriptionWithImage(
                    ImageData.Resource(R.drawable.ic_warning_circle).apply {
                        setSize(16.dp)
                    },
                    TextData.set(R.string.result_otp_description_attention_for_part_repayment_rejected),
                    Alignment.CenterHorizontal
                )
            ).addButtonActionFillMaxWidth(
                title = TextData.set(R.string.action_ready),
                onClick = { it.dismiss() },
                buttonStyle = R.style.Widget_RSB_MobileBank_Button_Height_40_Green
            ).also {
                sendEvent(CancelPartRepaymentEvents.ResultInfo(it))
            }
        return false
    }

    private fun checkStatusPartRepaymentAndNavigateToCancelOrCreate(id: Int) {
        viewModelScope.launch {
            // The repository call and every event sent from this block run on the IO dispatcher,
            // whatever dispatcher the injected scope uses.
            withContext(Dispatchers.IO) {
                sendEvent(CancelPartRepaymentEvents.Loading)
                repository.getPartRepaymentStatus(id)
                    .isSuccess { success ->
                        when (success.paymentStatus) {
                            // A missed payment exists, so the sheet's action opens credit payment
                            // with the returned amount. The server message is used only when it is
                            // a non-empty StringText; for example, an empty text falls back to
                            // user_have_missed_payment.
                            PartPaymentStatus.DELAYED -> {
                                sendEvent(
                                    CancelPartRepaymentEvents.BottomSheetDialog(
                                        TextData.set(R.string.info),
                                        if (success.message is TextData.StringText && success.message.text.isNotEmpty()) {
                                            success.message
                                        } else {
                                            TextData.set(R.string.user_have_missed_payment)
                                        },
                                        TextData.set(R.string.pay),
                                        { clickCreditPayment(id, success.amount) }
                                    )
                                )
                            }

                            // No sheet here: the early payment screen for this contract opens
                            // directly.
                            PartPaymentStatus.SUCCESS -> {
                                navigation.globalRouter.navigateTo(
                                    Screens.EarlyPaymentScreen(id)
                                )
                            }

                            // An application already exists; the sheet's action starts
                            // cancellation, which reads the stored creditContractId rather than
                            // this id argument.
                            PartPaymentStatus.ACTIVE -> {
                                sendEvent(
                                    CancelPartRepaymentEvents.BottomSheetDialog(
                                        TextData.set(R.string.info),
                                        if (success.message is TextData.StringText && success.message.text.isNotEmpty()) {
                                            success.message
                                        } else {
                                            TextData.set(R.string.user_have_an_active_application_for_early_repayment)
                                        },
                                        TextData.set(R.string.cancel_application),
                                        { createCancelPartRepayment() }
                                    )
                                )
                            }
                        }
                    }
                    .isFailure { failure ->
                        sendDialog(
                            failure.message?.let { TextData.set(it) }
                                ?: TextData.set(R.string.failure_try_action_later)
                        )
                    }
            }
        }
    }

    /**
     * Loading is sent on the calling thread before the coroutine starts, so progress appears at
     * once, even when no contract id is stored.
     */
    fun createCancelPartRepayment() {
        sendEvent(CancelPartRepaymentEvents.Loading)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                creditContractId?.let { creditContractId ->
                    repository.getPartRepaymentFormRejected(creditContractId)
                        .isSuccess { success ->
                            showOtpForCreatePartRepaymentCancel(success)
                        }
                        .isFailure {
                            // Shows the exception's errorStr when present, otherwise
                            // base_failed_message.
                            sendDialog(it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
                        }
                }
            }
        }
    }

    /**
     * With no balance, amount and currency are both passed as null.
     */
    fun clickCreditPayment(id: Int, amount: ProductBalance?) {
        navigation.globalRouter.navigateTo(
            navigation.CreditPaymentScreen(
                contractId = id,
                amount = amount?.amount,
                currency = amount?.currency
            )
        )
    }

    /**
     * Starts the cancel request. On success the OTP is emitted as OtpData tagged
     * CREDIT_REPAYMENT_CANCEL for verification. On failure a dialog is shown, and a null exception
     * also falls back to base_failed_message.
     */
    fun showOtpForCreatePartRepaymentCancel(formRejected: CreditPartRepaymentFormRejectedModel) {
        createPartRepaymentCancel(
            {
                sendEvent(
                    CancelPartRepaymentEvents.OtpData(
                        NetworkOTP.CREDIT_REPAYMENT_CANCEL,
                        it
                    )
                )
            },
            {
                sendDialog(it?.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
            }
        )
    }

    /**
     * Shared by the first cancel attempt and by resend so both send the same request; both
     * callbacks run inside the IO context.
     */
    private fun createPartRepaymentCancel(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (exception: ApiException?) -> Unit
    ) {
        creditContractId?.let { creditContractId ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    repository.cancelPartRepayment(creditContractId)
                        .isSuccess { onSuccess.invoke(it) }
                        .isFailure { onFailure.invoke(it) }
                }
            }
        }
    }

    /**
     * The toast event is set before the router exits, so the message is already in the flow when
     * the screen closes.
     */
    private fun failed(
        logMessage: String = "",
        userMessage: TextData = TextData.set(R.string.failure_try_action_later)
    ) {
        Timber.e(logMessage)
        sendToast(userMessage)
        navigation.globalRouter.exit()
    }

    /**
     * The default lets callers show the generic failure text without passing one.
     */
    fun sendDialog(userMessage: TextData = TextData.set(R.string.failure_try_action_later)) {
        sendEvent(CancelPartRepaymentEvents.Dialog(message = userMessage))
    }

    /**
     * Only writer of the state flow. It is called from IO threads as well as the caller's thread,
     * and MutableStateFlow allows value assignment from any thread.
     */
    fun sendEvent(event: CancelPartRepaymentEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * A toast is just another event on the same flow, so it replaces any unread event there.
     */
    private fun sendToast(msg: TextData) {
        sendEvent(CancelPartRepaymentEvents.Toast(msg))
    }
}
