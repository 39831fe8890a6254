/*
 * Drives the screen that creates a regular transfer or a regular payment. Screen state lives in
 * one StateFlow of CreateRegularPayUiModel, and one-shot actions go out through a SharedFlow.
 * Choosing a period (weekly or monthly) fills the list of days to pick from, and the period and
 * day together give the first run date. That date is checked against the chosen end date. A button
 * click stores its request and sends it through the matching use case. On success, OTP dialog data
 * is built and emitted. init must run before any request so both use cases receive the caller's
 * scope.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import android.graphics.Bitmap
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.CreateRegularPayUseCase
import ru.melsarel.brs2.feature_payments_help.domain.CreateRegularTransferUseCase
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.CreateRegularPayUiModel
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.convertToDate
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Holds one pending transfer request and one pending payment request between a click and any later
 * OTP resend.
 */
class CreateRegularTransferViewModelImpl @Inject constructor(
    private val navigation: PaymentHelpNavDependencies,
    private val createRegularTransferUseCase: CreateRegularTransferUseCase,
    private val createRegularPayUseCase: CreateRegularPayUseCase,
    private val paymentsCache: PaymentsCache
) : CreateRegularTransferViewModelApi {


    /**
     * Only a placeholder until init replaces it with the caller's scope.
     */
    private var viewModelScope = CoroutineScope(Dispatchers.IO)

    private val _viewState = MutableStateFlow(CreateRegularPayUiModel())
    override val viewState: StateFlow<CreateRegularPayUiModel>
        get() = _viewState.asStateFlow()

    /**
     * With no replay, tryEmit never suspends. An event sent while nothing collects is dropped, and
     * with collectors it fails once five events wait unconsumed.
     */
    private val _eventsState = MutableSharedFlow<EventData<CreateAutoPayUiAction>>(extraBufferCapacity = 5)
    override val uiAction: SharedFlow<EventData<CreateAutoPayUiAction>>
        get() = _eventsState.asSharedFlow()

    /**
     * These are set by the two click handlers and read again on resend, so a resend repeats the
     * last stored request.
     */
    private var requestPaymentModel: PaymentRequestModel? = null
    private var requestTransferModel: TransferTaskRequestModel? = null
    /**
     * Filled by the construct functions before each onSuccess callback runs, so the click handlers
     * always emit the data built from the latest OTP.
     */
    private var otpData: OtpDialogData? = null
    private var payName = ""

    /**
     * Turns loading off and offers the two period choices. The day list stays empty until
     * onPeriodSelected runs.
     */
    override fun init(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
        createRegularTransferUseCase.init(viewModelScope)
        createRegularPayUseCase.init(viewModelScope)
        updateViewState { it.copy(isLoading = false, itemsPeriod = getItemsPeriod()) }
    }

    fun navigateBack() = navigation.globalRouter.exit()

    /**
     * The codes "WEEK" and "MONTH" are the values compared in onPeriodSelected, startDate and
     * checkDate.
     */
    private fun getItemsPeriod(): List<BottomSheetSelectorModel.Base.SingleSelection> {
       return listOf(
           BottomSheetSelectorModel.Base.SingleSelection("WEEK", TextData.set(R.string.weekly), false),
           BottomSheetSelectorModel.Base.SingleSelection("MONTH", TextData.set(R.string.monthly_period), false)
       )
    }

    private fun getWeekPeriods(): List<BottomSheetSelectorModel.Base.SingleSelection> {
        return listOf(
            BottomSheetSelectorModel.Base.SingleSelection("1", TextData.set(R.string.monday), false),
            BottomSheetSelectorModel.Base.SingleSelection("2", TextData.set(R.string.tuesday), false),
            BottomSheetSelectorModel.Base.SingleSelection("3", TextData.set(R.string.wednesday), false),
            BottomSheetSelectorModel.Base.SingleSelection("4", TextData.set(R.string.thursday), false),
            BottomSheetSelectorModel.Base.SingleSelection("5", TextData.set(R.string.friday), false),
            BottomSheetSelectorModel.Base.SingleSelection("6", TextData.set(R.string.saturday), false),
            BottomSheetSelectorModel.Base.SingleSelection("7", TextData.set(R.string.sunday), false),
        )
    }

    /**
     * Builds day-of-month items 1 through 31. Each item's code and label are the same number as
     * text, so startDate can parse the code with toInt.
     */
    private fun getMonthPeriods(): List<BottomSheetSelectorModel.Base.SingleSelection> {
        val list = mutableListOf<BottomSheetSelectorModel.Base.SingleSelection>()
        for (i in START_MONTH..END_MONTH) {
            list.add(
                BottomSheetSelectorModel.Base.SingleSelection(i.toString(),i.toString().toTextData(), false)
            )
        }
        return list
    }

    override fun onPeriodSelected(itemModel: BottomSheetSelectorModel.Base.SingleSelection) {
        // The previous day survives only when the same period item is chosen again. Switching from
        // weekly to monthly clears it, because a weekday code such as "3" would mean a different
        // day in a month.
        val lastSelectedPayDay = if (itemModel == viewState.value.selectedPeriodItem) viewState.value.selectedPeriodDayItem else null

        var itemsDay: List<BottomSheetSelectorModel.Base.SingleSelection> = emptyList()
        var periodDayTitle: TextData = TextData.empty
        var periodDayHint: TextData = TextData.empty

        // Any code other than "WEEK" gets the monthly day list.
        if (itemModel.code == "WEEK") {
            itemsDay = getWeekPeriods()
            periodDayTitle = TextData.set(R.string.day_of_week)
            periodDayHint = TextData.set(R.string.choose_day_of_week)
        } else {
            itemsDay = getMonthPeriods()
            periodDayTitle = TextData.set(R.string.day_of_month)
            periodDayHint = TextData.set(R.string.choose_day_of_month)
        }

        // The day list is rebuilt unchecked each time, even when lastSelectedPayDay is kept. In
        // the period list, only the item whose code matches is marked checked.
        updateViewState {model->
            model.copy(
                selectedPeriodItem = itemModel,
                selectedPeriodDayItem = lastSelectedPayDay,
                itemsPeriodDays = itemsDay,
                titlePeriodDay = periodDayTitle,
                hintPeriodDay = periodDayHint,
                itemsPeriod = model.itemsPeriod.map {
                    it.copy(isChecked = it.code == itemModel.code)
                }
            )
        }
    }

    /**
     * Checks only the item whose code equals the chosen one and stores it as the selected day.
     */
    override fun onPeriodDaySelected(itemModel: BottomSheetSelectorModel.Base.SingleSelection) {
        updateViewState { model->
            model.copy(
                selectedPeriodDayItem = itemModel,
                itemsPeriodDays = model.itemsPeriodDays.map {
                    it.copy(isChecked = it.code == itemModel.code)
                }
            )
        }
    }

    override fun onAutoPayNameTextChanged(text: String) {
       payName = text
       updateViewState { it.copy(nameValue = TextData.set(text)) }
    }

    /**
     * The end date is stored first, so checkDate reads the new value and refreshes the period
     * error at once.
     */
    override fun setNewDate(date: Long) {
        updateViewState { it.copy(selectedPeriodEndDate = date)}
        checkDate()
    }

    override fun onConditionsAgreementSwitchChanged(isChecked: Boolean) {
        updateViewState { it.copy(limitAmountConditionSwitchState = isChecked)}
    }

    private fun toPdfViewer(pdfUrl: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(pdfUrl)
        )
    }

    override fun onConditionsAgreementClicked() = toPdfViewer(PDF_URL)

    /**
     * Because of &&, checkDate, and its update of the error text, runs only while buttonIsActive
     * is already true.
     */
    override fun createRegularPayButtonIsEnable(): Boolean {
        return viewState.value.buttonIsActive && (checkDate())
    }

    /**
     * Builds the dialog data for confirming a transfer on the regular-transfer OTP endpoint.
     */
    internal fun constructTransferOtpData(otp: Otp) {
        otpData = OtpDialogData(
            url = NetworkOTP.CONFIRM_REGULAR_TRANSFER,
            otp = otp,
            type = OperationType.Base,
            title = TextData.set(R.string.regular_transfer_enable)
        )
    }

    /**
     * Nothing is built without a stored payment request. The copy sent for confirmation carries
     * phaseIndex 2, while the stored request keeps its own value.
     */
    internal fun constructPaymentOtpData(otp: Otp) {
        requestPaymentModel?.let {
            otpData = OtpDialogData(
                url = NetworkOTP.CONFIRM_REGULAR_PAYMENT,
                otp = otp,
                type = OperationType.RegularPayCreate(
                    requestPayment = it.copy(phaseIndex = 2)
                ),
                title = TextData.set(R.string.regular_pay_created)
            )
        }
    }

    /**
     * Stores the transfer request before sending. While loading is on, both outcomes turn it off
     * again. A failure shows the server's errorStr when present, or the generic failure text.
     */
    override fun onCreateRegularPayButtonClicked(request: TransferTaskRequestModel) {
        requestTransferModel = request
        updateViewState { it.copy(isLoading = true) }
        createRegularPay(
            onSuccess = { otp ->
                otpData?.let {
                    sendEvent(CreateAutoPayUiAction.OtpDialog(it))
                }
                updateViewState {
                    it.copy(isLoading = false)
                }
            },
            onFailure = { api ->
                val textData = api.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
                val dialog = DialogData.getErrorDialog(textData)

                sendEvent(CreateAutoPayUiAction.Dialog(dialog))

                updateViewState {
                    it.copy(isLoading = false)
                }
            }
        )
    }

    /**
     * The caller's callbacks are passed straight through. OTP data is still rebuilt on success,
     * but no dialog event is sent, so the open OTP screen handles the new code.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createRegularPay(
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    /**
     * Функция для отправки запроса на создание регулярного перевода или платежа
     * */
    private fun createRegularPay(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        // Both branches are independent. Each stored request that is non-null is sent, so
        // callbacks can run once per request.
        requestTransferModel?.let {
            createRegularTransferUseCase.invoke(params = it) { result ->
                result
                    .isSuccess { otp ->
                        constructTransferOtpData(otp)
                        // constructTransferOtpData runs before the callback so that otpData
                        // already holds this OTP when the click handler emits it.
                        onSuccess.invoke(otp)
                    }
                    .isFailure { e ->
                        onFailure.invoke(e)
                    }
            }
        }
        // The payment branch follows the same order as the transfer branch, building otpData
        // before onSuccess.
        requestPaymentModel?.let {
            createRegularPayUseCase.invoke(params = it) { result->
                result
                    .isSuccess { otp ->
                        constructPaymentOtpData(otp)
                        onSuccess.invoke(otp)
                    }
                    .isFailure { e ->
                        onFailure.invoke(e)
                    }
            }
        }
    }

    private fun sendEvent(action: CreateAutoPayUiAction) {
        _eventsState.tryEmit(EventData(action))
    }

    /**
     * The new state is computed from the current value, so each caller changes only the fields it
     * copies.
     */
    private fun updateViewState(
        newState: (oldState: CreateRegularPayUiModel) -> CreateRegularPayUiModel
    ) {
        _viewState.set(newState(_viewState.value))
    }

    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    override fun onFailureVerification(e: ApiException): Boolean {
        return super.onFailureVerification(e)
    }

    override fun onSuccessVerification(data: Any): Boolean {
        // The cache refresh runs on a separate IO scope, not the stored viewModelScope, and the
        // verification result is returned without waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getRegularPays()
        }
        return super.onSuccessVerification(data)
    }

    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    /**
     * Gives the first run date as a string from convertToDateYyyyMmDd, or "" when no period is
     * chosen or a step throws. The date is always after today. Weekly example: today Wednesday
     * (3), chosen Friday (5) gives +2 days; chosen Monday (1) gives −2 days then +1 week, which is
     * the Monday five days ahead.
     */
    override val startDate: String get() {
        try {
            when (viewState.value.selectedPeriodItem?.code) {
                "WEEK" -> {
                    // A missing day choice counts as 1, which is Monday for weekly and the first
                    // for monthly.
                    val selectedDay = viewState.value.selectedPeriodDayItem?.code?.toInt() ?: 1
                    // Calendar.DAY_OF_WEEK counts Sunday as 1; this maps it to Monday 1 … Sunday 7,
                    // which lines up with the selector codes.
                    val currentDay = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
                    return if (currentDay < selectedDay) {
                        // The date moves forward by the number of days between today and the
                        // chosen weekday.
                        val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, selectedDay - currentDay) }
                        cal.timeInMillis.convertToDateYyyyMmDd()
                    }else {
                        // This branch covers today and earlier weekdays. Choosing today's weekday
                        // adds 0 days then one week, so the start is seven days away.
                        val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, selectedDay - currentDay) }
                        cal.add(Calendar.WEEK_OF_YEAR, 1)
                        cal.timeInMillis.convertToDateYyyyMmDd()
                    }
                }
                "MONTH" -> {
                    // Monthly example: today the 10th, chosen 15 gives the 15th of this month;
                    // chosen 5 or 10 gives that day of next month.
                    val selectedDay = viewState.value.selectedPeriodDayItem?.code?.toInt() ?: 1
                    val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    return if (currentDay < selectedDay) {
                        val cal = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, selectedDay) }
                        cal.timeInMillis.convertToDateYyyyMmDd()
                    } else {
                        // The day is set first and then one month is added, so the result stays on
                        // the chosen day of the next month.
                        val cal = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, selectedDay) }
                        cal.add(Calendar.MONTH, 1)
                        cal.timeInMillis.convertToDateYyyyMmDd()
                    }
                }
            }
        } catch (_: Exception) { return "" }
        // This is reached when the period code is neither "WEEK" nor "MONTH", including when no
        // period is chosen.
        return ""
    }

    /**
     * Returns true only when the end date is at least one whole period after startDate, and sets
     * or clears the period error shown on screen as a side effect.
     */
    private fun checkDate() : Boolean {
        // startDate is null when startDate gave "" or could not be parsed. nextMonth then
        // stays at the current time.
        val startDate = this.startDate.convertDateFormat3().convertToDate()
        val nextMonth = Calendar.getInstance()
        // A missing end date counts as 0, which is earlier than any limit, so the check fails and
        // the error is shown.
        val selectedDate = viewState.value.selectedPeriodEndDate ?: 0L
        when (viewState.value.selectedPeriodItem?.code) {
            "WEEK" -> {
                if (startDate != null) {
                    nextMonth.time = startDate
                    // Example: the start falls on a Monday, so the end date must be on or after
                    // the following Monday at the same time of day. Monthly adds one month
                    // instead.
                    nextMonth.add(Calendar.WEEK_OF_YEAR, 1)
                }
            }
            "MONTH" -> {
                if (startDate != null) {
                    nextMonth.time = startDate
                    nextMonth.add(Calendar.MONTH, 1)
                }
            }
        }

        // With no period chosen, the limit is the current time, so any end date from now on
        // passes.
        return if (selectedDate < nextMonth.timeInMillis) {
            updateViewState { it.copy(selectedPeriodError = TextData.set(R.string.regular_pay_period_error)) }
            false
        } else {
            updateViewState { it.copy(selectedPeriodError = null) }
            true
        }
    }

    /**
     * Same flow as the transfer overload, but it stores a payment request. The use case chosen in
     * createRegularPay follows from which request field is set.
     */
    override fun onCreateRegularPayButtonClicked(request: PaymentRequestModel) {
        requestPaymentModel = request
        updateViewState { it.copy(isLoading = true) }
        createRegularPay(
            onSuccess = { otp ->
                otpData?.let {
                    sendEvent(CreateAutoPayUiAction.OtpDialog(it))
                }
                updateViewState {
                    it.copy(isLoading = false)
                }
            },
            onFailure = { api ->
                val textData = api.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
                val dialog = DialogData.getErrorDialog(textData)

                sendEvent(CreateAutoPayUiAction.Dialog(dialog))

                updateViewState {
                    it.copy(isLoading = false)
                }
            }
        )
    }

    companion object {
        private const val PDF_URL = "https://bank.example/upload/doc/remote/agreement.pdf"
        /**
         * These are the inclusive bounds of the day-of-month list built by getMonthPeriods.
         */
        private const val START_MONTH = 1
        private const val END_MONTH = 31
    }
}
