/*
 * Drives the screen for setting up a recurring payment. Amount, source and form fields live in the
 * shared PaymentHelpViewModelApi state, while the period, day, end date, name and period error
 * live in this class's own state flow. initState loads the form on the IO dispatcher and seeds the
 * helper, after which the period and day pickers and setNewDate fill in the schedule. Pressing the
 * action button builds a PaymentRequestModel from both states and sends it; on success it stores
 * OTP dialog data and emits an event for the UI. One-off UI actions go through a buffered shared
 * flow, rendered data through the state flow.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.CreateRegularPayUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetRegularPayFormUseCase
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.CreateRegularPayUiModel
import ru.melsarel.brs2.feature_payments_help.model.toReceiverModel
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.feature_payments_help.navigation.Screens
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertToDate
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.general_models.models.payment.RegularPaymentParamModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements ResendOtpCallback so the OTP screen can re-send the creation request and report
 * verification, and is registered as the helper's listener so that a loaded commission
 * re-evaluates the action button.
 */
class CreateRegularPayViewModel @Inject constructor(
    private val navigation: PaymentHelpNavDependencies,
    private val createRegularPayUseCase: CreateRegularPayUseCase,
    private val getRegularPayFormUseCase: GetRegularPayFormUseCase,
    private val paymentsCache: PaymentsCache,
    val paymentHelpViewModelApi: PaymentHelpViewModelApi,
) : ViewModel(), ResendOtpCallback, PaymentHelpViewModelApi.Listener {

    /**
     * Set by constructOtpData after each successful creation or resend; it stays null until the
     * first success, and while it is null the button handler emits no OTP dialog.
     */
    private var otpData: OtpDialogData? = null

    private val _viewState = MutableStateFlow(CreateRegularPayUiModel())
    val viewState: StateFlow<CreateRegularPayUiModel> get() = _viewState.asStateFlow()

    /**
     * There is no replay and the buffer holds five, so tryEmit never suspends. Events sent while
     * no collector is subscribed are lost, and once five are pending for a slow collector, further
     * events are dropped because tryEmit returns false.
     */
    private val _eventState = MutableSharedFlow<EventData<CreateAutoPayUiAction>>(extraBufferCapacity = 5)
    val eventState: SharedFlow<EventData<CreateAutoPayUiAction>> = _eventState.asSharedFlow()

    private fun sendEvent(event: CreateAutoPayUiAction) {
        _eventState.tryEmit(EventData(event))
    }

    /**
     * Holds the name typed by the user. The request builder reads this field, not nameValue in the
     * state, which is why onAutoPayNameTextChanged writes both.
     */
    private var payName = ""

    /**
     * An atomic update: concurrent callers, such as initState on the IO dispatcher and UI
     * callbacks, each apply their change to the other's.
     */
    private fun updateUiState(newState: CreateRegularPayUiModel.() -> CreateRegularPayUiModel) {
        _viewState.update(newState)
    }

    /**
     * Hands viewModelScope to both use cases and the helper before any of them is called, then
     * registers this class as the helper's listener, which is how onCommissionLoaded and
     * onSourceSelected are reached.
     */
    init {
        createRegularPayUseCase.init(viewModelScope)
        paymentHelpViewModelApi.init(viewModelScope)
        getRegularPayFormUseCase.init(viewModelScope)
        paymentHelpViewModelApi.setHelpApiListener(this)
    }

    fun onAutoPayNameTextChanged(text: String) {
        payName = text
        updateUiState { copy(nameValue = TextData.set(text)) }
    }

    /**
     * Both amount checks read the helper's latest state snapshot, not this class's state.
     */
    private fun amountIsValid(): Boolean {
        return paymentHelpViewModelApi.viewState.value.amountModel.amountIsValid()
    }

    private fun amountIsZero(): Boolean {
        // Compares the raw amount values of the model and of ProductBalance.ZERO, not the whole
        // objects.
        return paymentHelpViewModelApi.viewState.value.amountModel.amount.amount == ProductBalance.ZERO.amount
    }

    fun onConditionsAgreementSwitchChanged(isChecked: Boolean) {
        updateUiState { copy(limitAmountConditionSwitchState = isChecked) }
    }

    fun onConditionsAgreementClicked() {
        toPdfViewer(PDF_URL)
    }

    /**
     * Shows the loading state, then sends the creation request. Both callbacks turn loading off
     * before emitting either the OTP dialog or an error dialog, which falls back to the generic
     * failure text when the server sent no message.
     */
    fun onCreateRegularPayButtonClicked() {
        paymentHelpViewModelApi.setActionButtonStateIsLoading()
        createRegularPay(
            1,
            onSuccess = {
                paymentHelpViewModelApi.setActionButtonStateIsLoading(false)
                otpData?.let { sendEvent(CreateAutoPayUiAction.OtpDialog(it)) }
            },
            onFailure = {
                paymentHelpViewModelApi.setActionButtonStateIsLoading(false)
                val text = it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
                sendEvent(CreateAutoPayUiAction.Dialog(DialogData.getErrorDialog(text)))
            },
        )
    }

    /**
     * Builds the request from both states as they are at the moment of the call, so edits made
     * while a request is in flight reach only the next call. The use case result goes to the
     * success or failure callback; the button and the OTP resend share this path.
     */
    private fun createRegularPay(
        phaseIndex: Int,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        val payModel = constructPaymentRequestModel()
        createRegularPayUseCase(payModel) { result ->
            result.isSuccess { otpResult ->
                constructOtpData(otpResult)
                onSuccess(otpResult)
            }.isFailure { apiException -> onFailure(apiException) }
        }
    }

    /**
     * The confirmation request is rebuilt from the state at the moment the OTP arrives and differs
     * from the creation request only by phaseIndex = 2. It should be built before onSuccess
     * reads otpData.
     */
    internal fun constructOtpData(otp: Otp) {
        otpData = OtpDialogData(
            NetworkOTP.CONFIRM_REGULAR_PAYMENT,
            otp,
            type = OperationType.RegularPayCreate(
                requestPayment = constructPaymentRequestModel().copy(
                    phaseIndex = 2,
                ),
            ),
        )
    }

    /**
     * Precondition: a source must be selected in the helper state, or the !! on productId throws
     * NullPointerException. A missing receiver gives receiverId -1, a missing end date gives an
     * empty dateTo and a missing period gives an empty period code; dateFrom comes from
     * getStartDate.
     */
    private fun constructPaymentRequestModel(): PaymentRequestModel {
        val state = paymentHelpViewModelApi.viewState.value
        val name = payName
        val templateId = state.initPaymentData?.receiver?.receiverId ?: -1
        val fromAccount = state.selectedSource?.productId!!
        val amount = state.amountModel.amount
        val commission = state.amountModel.feeAmount
        val formElements = state.formElements.map { it.toReceiverModel() }
        val paramModel = RegularPaymentParamModel(
            dateFrom = getStartDate(),
            dateTo = viewState.value.selectedPeriodEndDate?.let { it.convertToDateYyyyMmDd() }
                .orEmpty(),
            period = viewState.value.selectedPeriodItem?.code.orEmpty(),
        )
        // Named and positional arguments are mixed here, so the unnamed null is matched by
        // position and must stay eighth.
        return PaymentRequestModel(
            paymentActionEnum = "ENABLE_REGULAR_PAYMENT",
            paymentName = name,
            receiverId = templateId,
            productSource = fromAccount,
            amount = amount,
            commission = commission,
            receiverFields = formElements,
            null,
            regularPaymentParam = paramModel,
        )
    }

    /**
     * The codes WEEK and MONTH are what onPeriodSelected, getStartDate and checkDate match on, and
     * what the request sends as period. Both items start unchecked.
     */
    private fun getItemsPeriod(): List<BottomSheetSelectorModel.Base.SingleSelection> {
        return listOf(
            BottomSheetSelectorModel.Base.SingleSelection(
                "WEEK",
                title = TextData.set(R.string.weekly),
                false,
            ),
            BottomSheetSelectorModel.Base.SingleSelection(
                "MONTH",
                title = TextData.set(R.string.monthly_period),
                false,
            ),
        )
    }

    /**
     * Codes run from 1 for Monday to 7 for Sunday and are parsed with toInt in getStartDate.
     */
    private fun getWeekPeriods(): List<BottomSheetSelectorModel.Base.SingleSelection> {
        return listOf(
            BottomSheetSelectorModel.Base.SingleSelection(
                "1",
                title = TextData.set(R.string.monday),
                false,
            ),
            BottomSheetSelectorModel.Base.SingleSelection(
                "2",
                title = TextData.set(R.string.tuesday),
                false,
            ),
            BottomSheetSelectorModel.Base.SingleSelection(
                "3",
                title = TextData.set(R.string.wednesday),
                false,
            ),
            BottomSheetSelectorModel.Base.SingleSelection(
                "4",
                title = TextData.set(R.string.thursday),
                false,
            ),
            BottomSheetSelectorModel.Base.SingleSelection(
                "5",
                title = TextData.set(R.string.friday),
                false,
            ),
            BottomSheetSelectorModel.Base.SingleSelection(
                "6",
                title = TextData.set(R.string.saturday),
                false,
            ),
            BottomSheetSelectorModel.Base.SingleSelection(
                "7",
                title = TextData.set(R.string.sunday),
                false,
            ),
        )
    }

    /**
     * Builds one unchecked item per day from START_MONTH to END_MONTH inclusive, 31 in all. Each
     * item's code and title are both the day number.
     */
    private fun getMonthPeriods(): List<BottomSheetSelectorModel.Base.SingleSelection> {
        val list = mutableListOf<BottomSheetSelectorModel.Base.SingleSelection>()
        (START_MONTH..END_MONTH).forEach { dayOfMonth ->
            list.add(
                BottomSheetSelectorModel.Base.SingleSelection(
                    dayOfMonth.toString(),
                    title = dayOfMonth.toString().toTextData(),
                    false,
                ),
            )
        }
        return list
    }

    /**
     * The result is handled on the IO dispatcher, and updateUiState's atomic update keeps this
     * safe alongside UI callbacks.
     */
    fun initState(actionId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val screenPayData = getRegularPayFormUseCase.run(actionId)

            // A missing payment model ends the flow here: the error dialog's action leaves the
            // screen, and the period list is never filled.
            if (screenPayData.standartPaymentModel == null) {
                val message = TextData.set(R.string.base_failed_message)
                sendEvent(
                    CreateAutoPayUiAction.Dialog(
                        DialogData.getErrorDialog(
                            message,
                        ) {
                            navigateBack()
                        },
                    ),
                )
                // buttonIsActive is derived from the choices, none of which is made yet, so the
                // button stays off.
            } else {
                paymentHelpViewModelApi.initInputData(screenPayData.standartPaymentModel)
                // Bounds are forwarded only when at least one exists; the other may still be null
                // in the call.
                if (screenPayData.minAmount != null || screenPayData.maxAmount != null) {
                    paymentHelpViewModelApi.updateMinMaxAmount(
                        screenPayData.minAmount,
                        screenPayData.maxAmount,
                    )
                }

                // The period list is offered only after the helper has received its input data.
                updateUiState {
                    copy(
                        itemsPeriod = getItemsPeriod(),
                    )
                }
            }
        }
    }

    /**
     * Keeps the chosen day only when the tapped item equals the stored selection. Switching period
     * clears it, since week and month day codes mean different things. Any code other than WEEK
     * gets the month list, and the day list is rebuilt unchecked each time.
     */
    fun onPeriodSelected(itemModel: BottomSheetSelectorModel.Base.SingleSelection) {
        var dayPeriod: BottomSheetSelectorModel.Base.SingleSelection? = null
        if (itemModel == viewState.value.selectedPeriodItem) {
            dayPeriod = viewState.value.selectedPeriodDayItem
        }

        var periodDaysListLocal = listOf<BottomSheetSelectorModel.Base.SingleSelection>()
        var periodDayTitleLocal: TextData = TextData.empty
        var periodDayHintLocal: TextData = TextData.empty
        if (itemModel.code == "WEEK") {
            periodDayTitleLocal = TextData.set(R.string.day_of_week)
            periodDayHintLocal = TextData.set(R.string.choose_day_of_week)
            periodDaysListLocal = getWeekPeriods()
        } else {
            periodDayTitleLocal = TextData.set(R.string.day_of_month)
            periodDayHintLocal = TextData.set(R.string.choose_day_of_month)
            periodDaysListLocal = getMonthPeriods()
        }
        updateUiState {
            copy(
                selectedPeriodItem = itemModel,
                itemsPeriod =
                    itemsPeriod.map {
                        // Items whose code equals the tapped code are checked; all others are
                        // unchecked.
                        it.copy(
                            isChecked = (it.code == itemModel.code),
                        )
                    },
                selectedPeriodDayItem = dayPeriod,
                itemsPeriodDays = periodDaysListLocal,
                titlePeriodDay = periodDayTitleLocal,
                hintPeriodDay = periodDayHintLocal,
            )
        }
    }

    /**
     * Stores the day and checks the list item with the matching code. The button state is not
     * re-evaluated here.
     */
    fun onPeriodDaySelected(itemModel: BottomSheetSelectorModel.Base.SingleSelection) {
        updateUiState {
            copy(
                selectedPeriodDayItem = itemModel,
                itemsPeriodDays =
                    itemsPeriodDays.map {
                        it.copy(
                            isChecked = (it.code == itemModel.code),
                        )
                    },
            )
        }
    }

    /**
     * Returns the next occurrence of the chosen day, formatted by convertToDateYyyyMmDd. A day
     * equal to today counts as passed and moves to the next week or month. With no day chosen,
     * code 1 is used; with no period, or on any exception, the result stays empty.
     */
    private fun getStartDate(): String {
        var startDate = ""
        try {
            val selectedPeriod = viewState.value.selectedPeriodItem
            if (selectedPeriod?.code == "WEEK") {
                val selectedDayOfWeek =
                    viewState.value.selectedPeriodDayItem?.code?.toInt() ?: 1
                // day codes start at Monday = 1, Calendar starts at Sunday = 1
                if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1 < selectedDayOfWeek) {
                    // this week on the selected day
                    val c = Calendar.getInstance()
                    // Moving ahead by the gap between the selected code and today's value keeps
                    // the date upcoming, e.g. Friday code 5 from a Wednesday (3) is two days on.
                    c.add(Calendar.DAY_OF_MONTH, selectedDayOfWeek - (c.get(Calendar.DAY_OF_WEEK) - 1))
                    startDate = c.timeInMillis.convertToDateYyyyMmDd()
                } else {
                    // next week on the selected day
                    val c = Calendar.getInstance()
                    // Sets the weekday within the current calendar week, shifted by one for
                    // Calendar's Sunday-first numbering, and the next line moves it a week ahead.
                    // For example, code 2 (Tuesday) on a Friday gives Tuesday of the following
                    // week.
                    c.set(Calendar.DAY_OF_WEEK, selectedDayOfWeek + 1)
                    c.add(Calendar.WEEK_OF_YEAR, 1)
                    startDate = c.timeInMillis.convertToDateYyyyMmDd()
                }
            } else if (selectedPeriod?.code == "MONTH") {
                val selectedDay = viewState.value.selectedPeriodDayItem?.code?.toInt() ?: 1
                // The comparison is strict, so on the selected day itself the start moves to next
                // month. For example, code 15 gives the 15th of next month on the 20th and the
                // 15th of this month on the 10th.
                if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) < selectedDay) {
                    // current month by day
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.DAY_OF_MONTH, selectedDay)
                    startDate = cal.timeInMillis.convertToDateYyyyMmDd()
                } else {
                    // next month by day
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.DAY_OF_MONTH, selectedDay)
                    cal.add(Calendar.MONTH, 1)
                    startDate = cal.timeInMillis.convertToDateYyyyMmDd()
                }
            }
        } catch (e: Exception) {
        }
        return startDate
    }

    /**
     * Records the outcome in selectedPeriodError as a side effect. If the start date cannot be
     * parsed or no period is selected, c stays at now, so the end only has to be no earlier than
     * now. With no end date chosen, dateEnds is 0 and the check fails.
     */
    private fun checkDate(): Boolean {
        val date = getStartDate().convertDateFormat3().convertToDate()

        val c = Calendar.getInstance()

        val dateEnds = viewState.value.selectedPeriodEndDate ?: 0L

        val selectedPeriod = viewState.value.selectedPeriodItem

        // the end date must be at least two periods after the start date
        when (selectedPeriod?.code) {
            "WEEK" -> {
                date?.let {
                    c.time = it
                    c.add(Calendar.WEEK_OF_YEAR, 2)
                }
            }

            "MONTH" -> {
                date?.let {
                    c.time = it
                    c.add(Calendar.MONTH, 2)
                }
            }
        }

        // For example, a weekly plan starting on day D needs an end at or after D plus 14 days;
        // one millisecond earlier sets the error and returns false.
        if (dateEnds < c.timeInMillis) {
            updateUiState {
                copy(
                    selectedPeriodError = TextData.set(R.string.regular_pay_period_error),
                )
            }
            return false
        } else {
            updateUiState {
                copy(
                    selectedPeriodError = null,
                )
            }
            return true
        }
    }

    private fun toPdfViewer(pdfUrl: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfUrl))
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    /**
     * The helper calls this when a commission arrives, and that is the point at which the action
     * button is re-evaluated.
     */
    override fun onCommissionLoaded() {
        createRegularPayButtonIsEnable()
    }

    override fun onSourceSelected() {
        super<PaymentHelpViewModelApi.Listener>.onSourceSelected()
    }

    /**
     * Forwards cleanup to the helper, whose init received this ViewModel's scope.
     */
    override fun onCleared() {
        super.onCleared()

        paymentHelpViewModelApi.onCleared()
    }

    /**
     * Because && short-circuits, checkDate and its error-text side effect run only when
     * buttonIsActive is true and the amount is non-zero and valid. Only actionButtonIsEnable
     * changes; the rest of the helper's button state is copied.
     */
    fun createRegularPayButtonIsEnable() {
        paymentHelpViewModelApi.updateActionButtonState(
            paymentHelpViewModelApi.viewState.value.actionButtonState.copy(
                actionButtonIsEnable = viewState.value.buttonIsActive &&
                        !amountIsZero() && amountIsValid() && checkDate(),
            ),
        )
    }

    /**
     * Resending repeats the creation request with the OTP screen's callbacks, which also rebuilds
     * otpData from the new OTP.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createRegularPay(1, onSuccess, onFailure)
    }

    override fun onSuccessVerification(data: Any): Boolean {
        // Starts a cache refresh of regular payments in a new scope not bound to viewModelScope,
        // so onCleared does not cancel it. The super result is returned without waiting for the
        // refresh.
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getRegularPays()
        }
        return super<ResendOtpCallback>.onSuccessVerification(data)
    }

    override fun onDestroyOTPVerificationFragment() {
        super<ResendOtpCallback>.onDestroyOTPVerificationFragment()
    }

    override fun onFailureVerification(exception: ApiException): Boolean {
        return super<ResendOtpCallback>.onFailureVerification(exception)
    }

    override fun otpScreenshot(bitmap: Bitmap?) {
        super<ResendOtpCallback>.otpScreenshot(bitmap)
    }

    /**
     * Returns null until the helper has loaded its sources, so callers must handle a missing
     * sheet.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        val sourcesList = paymentHelpViewModelApi.viewState.value.sourcesModel.sources

        return sourcesList?.let {
            Screens.ProductListBottomSheetScreen(
                products = it,
                selectedSource = paymentHelpViewModelApi.viewState.value.selectedSource,
                resultListener = resultListener,
            )
        }
    }

    /**
     * Stores the end date and refreshes the period error at once. The boolean result is ignored,
     * so the button state is not updated here.
     */
    fun setNewDate(date: Long) {
        updateUiState { copy(selectedPeriodEndDate = date) }
        checkDate()
    }

    /**
     * getOrNull turns an out-of-range position into a no-op.
     */
    fun onSourceSelected(position: Int) {
        paymentHelpViewModelApi.viewState.value.sourcesModel.sources?.getOrNull(position)
            ?.let { paymentHelpViewModelApi.onSourceSelected(it) }
    }

    companion object {
        /**
         * Inclusive bounds of the day-of-month list.
         */
        private const val START_MONTH = 1
        private const val END_MONTH = 31
        private const val PDF_URL = "https://bank.example/upload/doc/remote/agreement.pdf"
    }
}
