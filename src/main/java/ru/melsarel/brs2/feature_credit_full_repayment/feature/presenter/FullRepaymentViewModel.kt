/*
 * Runs the screen for paying off a credit early and in full. init stores the contract id and loads
 * the repayment form. A successful load fills the product card, sets the earliest allowed date and
 * then fetches the amount for that date. The UI reads screen state from uiState and one-shot
 * actions (dialogs, toasts, date picker, OTP request, result sheet) from eventState. Picking a
 * date stores it and reloads the amount, and the arrange button creates the repayment request and
 * hands the returned Otp to the OTP flow. As ResendOtpCallback it reissues that request on resend,
 * and after verification it shows a result sheet that either leaves the screen or opens the
 * payment screen.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_credit_full_repayment.R
import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.create.FullRepaymentRepository
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment.CreditDetailedInfoModel
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.repayment.FullRepaymentState
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.repayment.UiEvents
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies
import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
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
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData

import timber.log.Timber

internal class FullRepaymentViewModel @Inject constructor(
    private val repository: FullRepaymentRepository,
    private val navigation: FullRepaymentNavDependencies
) : ViewModel(), ResendOtpCallback {

    /**
     * Set only by init; while it is null, the form, amount and create requests are all skipped.
     */
    private var creditContractId: Int? = null
    /**
     * Cached on a successful form load; its earlyFullMinDate and closingDate bound the date
     * picker, so startChangeDateRepayment does nothing until the form has loaded.
     */
    private var creditRepaymentFormModel: CreditDetailedInfoModel? = null

    private val _uiState = MutableStateFlow(FullRepaymentState.default)
    /**
     * Holds only the latest event, wrapped in EventData and starting as UiEvents.None; a new event
     * replaces any earlier one the collector has not yet read.
     */
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> =
        MutableStateFlow(EventData(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    /**
     * A snapshot read at call time, so each request uses whatever date is in the state when it
     * starts.
     */
    private val state get() = _uiState.value
    val uiState: StateFlow<FullRepaymentState> get() = _uiState.asStateFlow()


    /**
     * On success the OtpData event carries the CREDIT_FULL_REPAYMENT URL with the returned Otp. On
     * failure the dialog shows the server's errorStr, or the generic failure text when errorStr is
     * null.
     */
    fun clickArrangeButton() {
        updateUiState { startLoadingRepayment() }
        createRequestFullRepayment(
            onSuccess = {
                sendEvent(
                    UiEvents.OtpData(
                        url = NetworkOTP.CREDIT_FULL_REPAYMENT,
                        otp = it
                    )
                )
                updateUiState { stopLoadingRepayment() }
            },
            onFailure = {
                updateUiState { stopLoadingRepayment() }
                sendEvent(UiEvents.Dialog(
                    title = TextData.set(R.string.error),
                    message = it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
                ))
            }
        )
    }

    /**
     * Shared by the arrange button and onResendOtp, so both send the contract id with the date
     * held in state at that moment. Both callbacks are invoked inside the Dispatchers.IO context.
     */
    private fun createRequestFullRepayment(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        creditContractId.isNotNull {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    repository.createFullRepayment(
                        contractId = creditContractId!!,
                        maturityDate = state.getDate()
                    ).run {
                        isSuccess { onSuccess(it) }
                        isFailure { onFailure(it) }
                    }
                }
            }
        }
    }

    /**
     * Logs the message, posts the toast as an event and leaves the screen through the global
     * router; the toast defaults to the try-later text.
     */
    private fun failed(
        e: String = "",
        toastMessage: TextData = TextData.set(R.string.failure_try_action_later)
    ) {
        Timber.e(e)
        sendToast(toastMessage)
        navigation.globalRouter.exit()
    }

    /**
     * Asks the repository for the full amount for the contract and the current date. Success stops
     * the amount loader and replaces amount with the returned balance. Unlike
     * createRequestFullRepayment, this runs in viewModelScope without switching dispatcher.
     */
    private fun getNewAmount() {
        creditContractId?.let { creditId ->
            updateUiState { startLoadingAmount() }
            viewModelScope.launch {
                // The date is read once, before the request; a date picked while the request runs
                // triggers its own getNewAmount call from the picker callback.
                val dateRepayment = state.getDate()
                repository.getCreditFullAmount(creditId, dateRepayment).run {
                    isSuccess { model -> updateUiState { stopLoadingAmount().copy( amount = model) } }
                    // A failure stops the amount loader and offers the user a repeat.
                    isFailure {
                        updateUiState { stopLoadingAmount() }
                        sendEvent(
                            UiEvents.Dialog(
                                title = TextData.set(R.string.error),
                                message = TextData.set(R.string.failure_try_action_later),
                                positiveButton = TextData.set(R.string.repeat_detail_info),
                                positiveButtonAction = { getNewAmount() }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * On success the product card gets the product name, image, early balance (left out of the
     * list when totalEarlyAmount is null) and contract number. The amount starts as
     * totalEarlyAmount, or ProductBalance.ZERO when that is null, and the date starts at
     * earlyFullMinDate. On failure a dialog offers a retry, which calls this method again, or an
     * exit.
     */
    private fun loadRepaymentForm() {
        creditContractId?.let { creditId ->
            viewModelScope.launch {
                updateUiState { startLoadingAll() }
                repository.getFormRepayment(creditId).run {
                    isSuccess {
                        creditRepaymentFormModel = it
                        updateUiState {
                            copy(
                                product = AccountPaymentModel(
                                    label = it.productName,
                                    image = it.details.image,
                                    productBalanceList = listOfNotNull(it.details.balance.totalEarlyAmount ),
                                    description = TextData.set(R.string.contract_number_reduce, it.contractNumber) )
                            ).copy(amount = it.details.balance.totalEarlyAmount ?: ProductBalance.ZERO)
                                .setDate(it.earlyFullMinDate)
                                .stopLoadingAll()
                        }
                        // Runs after the state update, so the amount is fetched for the
                        // earlyFullMinDate just stored.
                        getNewAmount()
                    }
                    isFailure {
                        sendEvent(
                            UiEvents.Dialog(
                                title = TextData.set(R.string.error),
                                message = TextData.set(R.string.failure_try_action_later),
                                positiveButton = TextData.set(R.string.repeat_detail_info),
                                positiveButtonAction = { loadRepaymentForm() },
                                negativeButtonAction = {
                                    navigation.globalRouter.exit()
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call wraps the event in a fresh EventData.
     */
    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    /**
     * The picker opens on the date held in state and is limited to the range from earlyFullMinDate
     * to closingDate. Its callback stores the chosen date and then refetches the amount for it.
     */
    fun startChangeDateRepayment() {
        creditRepaymentFormModel.isNotNull {
            val minDate = creditRepaymentFormModel!!.earlyFullMinDate
            val maxDate = creditRepaymentFormModel!!.closingDate
            Timber.e("minDate = ${SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(minDate.time)}")
            Timber.e("maxDate = ${SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(maxDate.time)}")
            Timber.e("current = ${SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(state.getDate().time)}")
            sendEvent(
                UiEvents.DatePicker(
                    minDate = minDate,
                    maxDate = maxDate,
                    current = state.getDate()
                ) { newDate ->
                    updateUiState { setDate(newDate) }
                    getNewAmount()
                })
        }
    }

    /**
     * Applies the receiver lambda to the current state and passes the result to the overload
     * below, which stores it with set.
     */
    private fun updateUiState(newState: FullRepaymentState.() -> FullRepaymentState) = updateUiState(newState(_uiState.value))

    private fun updateUiState(newState: FullRepaymentState) = _uiState.set(newState)

    /**
     * Must be called first; it stores the id that every request needs and starts the form load.
     */
    fun init(creditId: Int){
        this.creditContractId = creditId
        loadRepaymentForm()
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * A resend repeats the same create request, using the date currently in state.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createRequestFullRepayment(onSuccess, onFailure)
    }

    /**
     * Shows a success sheet whose dismissal leaves the screen unless the pay button was used, and
     * returns false.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        // Closing the result dialog leaves the screen unless the user chose to pay
        var needExit = true
        sendEvent(
            UiEvents.ResultInfo(
                ResultInfoLayout.Builder()
                    .wrapContent()
                    .setResultName(NameResult.Info)
                    .setIcon(IconResult.Success)
                    .setColor(ColorResult.Green)
                    .setDismissListener {
                        // needExit is read when the sheet is dismissed, not when the listener is
                        // built. The pay button sets it to false before calling dismiss, so only
                        // other dismissals leave the screen.
                        if (needExit) {
                            navigation.globalRouter.exit()
                        }
                    }
                    .addView(
                        AddingViews.DescriptionWithImage(
                            image = ImageData.Resource(R.drawable.ic_warning_circle).apply {
                                setSize(16.getDp())
                            },
                            description = TextData.set(R.string.full_repayment_description_result),
                            gravity = Alignment.CenterHorizontal
                        )
                    )
                    .addButtonActionFillMaxWidth(
                        title = TextData.set(R.string.pay),
                        buttonStyle = R.style.Widget_RSB_MobileBank_Button_Height_40_Green
                    ) {
                        needExit = false
                        creditContractId.isNotNull {
                            // Swaps this screen for the payment screen, passing the contract id
                            // with the amount and currency of the last loaded total.
                            navigation.globalRouter.replaceScreen(
                                navigation.CreditPaymentScreen(
                                    contractId = creditContractId!!,
                                    amount = state.amount.amount,
                                    currency = state.amount.currency
                                )
                            )
                        }
                        // Dismissing after the navigation runs the dismiss listener with needExit
                        // already false, so no exit follows.
                        it.dismiss()
                    }
            )
        )
        return false
    }
}
