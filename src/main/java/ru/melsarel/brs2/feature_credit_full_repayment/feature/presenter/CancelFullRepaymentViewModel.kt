package ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_credit_full_repayment.R
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.cancel.CancelFullRepaymentRepository
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.cancel.CreditFullRepaymentFormRejectedModel
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment.FullRepaymentStatus
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.cancel.CancelFullRepaymentEvents
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.Screens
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
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

/**
 * Drives the cancel flow for early full repayment: checks the status, asks for confirmation,
 * requests an OTP for the cancel, then shows the result screen after verification. Every UI signal
 * goes through the single eventState flow.
 */
class CancelFullRepaymentViewModel @Inject constructor(
    private val repository: CancelFullRepaymentRepository,
    private val navigation: FullRepaymentNavDependencies,
) : FullRepaymentViewModelApi {

    /**
     * This holds the last contract id passed to navigateToFullRepaymentScreen or
     * cancelFullRepayment. The cancel and resend paths read it later, and while it is null they do
     * nothing and emit no event.
     */
    private var creditContractId: Int? = null

    /**
     * A StateFlow keeps only the latest value, so two events sent close together can overwrite
     * each other. Each event is wrapped in a fresh EventData, so repeating the same event still
     * counts as a new value.
     */
    private val _eventsState: MutableStateFlow<EventData<CancelFullRepaymentEvents>> =
        MutableStateFlow(EventData(CancelFullRepaymentEvents.None))
    override val eventState: StateFlow<EventData<CancelFullRepaymentEvents>> =
        _eventsState.asStateFlow()

    /**
     * This IO scope is only a fallback until init supplies the caller's scope. Launches made
     * before init are not tied to that lifecycle.
     */
    private var viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun init(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
    }

    /**
     * The id is stored before the status check, because the confirm button in the ACTIVE dialog
     * later cancels using this stored id.
     */
    override fun navigateToFullRepaymentScreen(id: Int) {
        this.creditContractId = id
        checkStatusFullRepaymentAndNavigateToCancelOrCreate(id)
    }

    private fun checkStatusFullRepaymentAndNavigateToCancelOrCreate(id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Loading is emitted first. One of the branches below is expected to replace it
                // with the next state.
                sendEvent(CancelFullRepaymentEvents.Loading)
                repository.getFullRepaymentStatus(id)
                    .isSuccess { status ->
                        when (status.paymentStatus) {
                            // A SUCCESS status goes straight to the create screen. No event is
                            // sent, so the last event seen is still Loading.
                            FullRepaymentStatus.SUCCESS -> {
                                navigation.globalRouter.navigateTo(Screens.CreateFullRepaymentScreen(id))
                            }

                            FullRepaymentStatus.ACTIVE -> {
                                // A server message is shown only when it is a non-empty
                                // StringText. Any other message falls back to the local string
                                // about the active application.
                                sendEvent(
                                    CancelFullRepaymentEvents.BottomSheetDialog(
                                        title = TextData.set(R.string.info),
                                        description = if (status.message is TextData.StringText && status.message.text.isNotEmpty()) status.message
                                        else TextData.set(R.string.user_have_an_active_application_for_early_repayment),
                                        nameButton = TextData.set(R.string.cancel_application),
                                        onClickButton = {
                                            createCancelFullRepayment()
                                        })

                                )
                            }
                        }
                    }
                    .isFailure { e ->
                        sendDialog(
                            e.message?.let { TextData.set(it) }
                                ?: TextData.set(R.string.failure_try_action_later)
                        )
                    }
            }
        }
    }


    /**
     * Loading is emitted before the launch, so it is sent even when creditContractId is null and
     * no request follows.
     */
    private fun createCancelFullRepayment() {
        sendEvent(CancelFullRepaymentEvents.Loading)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val cid = creditContractId
                if (cid != null) {
                    // The form-rejected request must succeed before any OTP is requested. If it
                    // fails, the OTP step is never reached.
                    repository.getFullRepaymentFormRejected(cid)
                        .isSuccess { result ->
                            showOtpForCreateFullRepaymentCancel(result)
                        }
                        .isFailure { e ->
                            sendDialog(
                                e.errorStr?.toTextData()
                                    ?: TextData.set(R.string.base_failed_message)
                            )
                        }
                }
            }
        }

    }

    /**
     * This requests the cancel OTP for the stored contract. It is used both for the first send and
     * for resends, and the callbacks run on the IO context.
     */
    private fun createFullRepaymentCancel(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        creditContractId?.let { cid ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    repository.cancelFullRepayment(cid)
                        .isSuccess { otp -> onSuccess.invoke(otp) }
                        .isFailure { e -> onFailure.invoke(e) }
                }
            }
        }
    }


    private fun failed(
        logMessage: String = "",
        userMessage: TextData = TextData.set(R.string.failure_try_action_later),
    ) {
        Timber.e(logMessage)
        sendToast(userMessage)
        navigation.globalRouter.exit()
    }

    private fun sendDialog(
        userMessage: TextData = TextData.set(R.string.failure_try_action_later),
    ) {
        sendEvent(
            CancelFullRepaymentEvents.Dialog(
                msg = userMessage,
            )
        )
    }

    private fun sendEvent(event: CancelFullRepaymentEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(CancelFullRepaymentEvents.Toast(msg))
    }


    /**
     * This builds a result sheet whose button only dismisses it. The sheet is emitted as an event,
     * and the method returns false.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        val builder = ResultInfoLayout.Builder()
            .wrapContent()
            .setResultName(NameResult.Info)
            .setIcon(IconResult.Success)
            .setColor(ColorResult.Green)
            .addView(
                AddingViews.DescriptionWithImage(
                    ImageData.Resource(R.drawable.ic_warning_circle)
                        .apply { size = 16.getDp() },
                    TextData.set(R.string.result_otp_description_attention_for_full_repayment_rejected),
                    Alignment.CenterHorizontal
                )
            )
            .addButtonActionFillMaxWidth(
                text = TextData.set(R.string.action_ready),
                styleButton = R.style.Widget_RSB_MobileBank_Button_Height_40_Green
            ) {
                it.dismiss()
            }


        sendEvent(CancelFullRepaymentEvents.ResultInfo(builder))

        return false
    }

    /**
     * This skips the status check and starts the cancel straight from the form-rejected step.
     */
    override fun cancelFullRepayment(id: Int) {
        this.creditContractId = id
        createCancelFullRepayment()
    }

    /**
     * Resend reuses the same cancel request, so each resend issues a new cancelFullRepayment call
     * for the stored contract.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createFullRepaymentCancel(
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }


    /**
     * The formRejected result is not read here. Its success only gates the OTP request that
     * follows.
     */
    private fun showOtpForCreateFullRepaymentCancel(formRejected: CreditFullRepaymentFormRejectedModel) {
        createFullRepaymentCancel(
            onSuccess = { otp ->
                sendEvent(
                    CancelFullRepaymentEvents.OtpData(
                        networkOTP = NetworkOTP.CREDIT_FULL_REPAYMENT_CANCEL,
                        otp = otp
                    )
                )

            },
            onFailure = { e ->
                sendDialog(
                    e.errorStr?.toTextData()
                        ?: TextData.set(R.string.base_failed_message)
                )
            }
        )

    }
}
