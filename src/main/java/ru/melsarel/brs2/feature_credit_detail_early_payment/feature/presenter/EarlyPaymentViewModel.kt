package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_credit_detail_early_payment.R
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentRepository
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model.CreditRepaymentFormModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model.PartRepaymentType
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state.EventState
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state.TypeEarlyRepayment
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state.UiState
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies
import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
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
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.convertDateFormat6
import ru.melsarel.brs2.utils.convertDateFormat7
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toUIFormatWithNameMonth
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData.Companion.set
import ru.melsarel.brs2.utils.help_data.orEmpty

class EarlyPaymentViewModel @Inject constructor(
    private val repository: PartRepaymentRepository,
    private val navigation: EarlyPaymentNavDependencies,
) : ViewModel(), ResendOtpCallback {

    // Core data
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    /**
     * Each event is wrapped in EventData, so two equal events in a row still count as new
     * emissions of the flow.
     */
    private val _eventState = MutableStateFlow<EventData<EventState>>(EventData(EventState.None))
    val eventState: StateFlow<EventData<EventState>>
        get() = _eventState.asStateFlow()

    private var creditRepaymentFormModel: CreditRepaymentFormModel? = null

    // UI data
    private val minAmount: Double = 1.0
    /**
     * -1 marks that no form has been loaded, so the first real id always counts as a first start.
     */
    private var id: Int = -1
    private var amount: Double = 0.0
    private var typeEarlyRepayment: PartRepaymentType = PartRepaymentType.NEW_PAYMENT_AMOUNT
    private var selectDatePayment: Calendar = Calendar.getInstance()

    // -- Main Logic --
    fun loadRepaymentForm(id: Int) {
        // A repeated load for the same id counts as a refresh, so the range error is shown right
        // away; on a first load for a new id it stays hidden until the user enters an amount.
        val isFirstStart = this.id != id
        this.id = id
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.getCreditRepaymentForm(id)
                    .isSuccess { result ->
                        creditRepaymentFormModel = result
                        // The selected date starts one second after the minimum allowed date, so
                        // the first request is not sent at exactly the boundary instant.
                        selectDatePayment = result.earlyPartMinDate.toCalendar().apply {
                            add(Calendar.SECOND, 1)
                        }
                        _uiState.value = UiState.UI(
                            accountPaymentModel = AccountPaymentModel(
                                name = result.productName,
                                image = result.details.image,
                                amountLine = result.details.balance.totalEarlyAmount?.let { listOf(it) } ?: emptyList(),
                                login = set(
                                    R.string.contract_number_reduce,
                                    listOf(result.contractNumber),
                                ),
                            ),
                            date = result.earlyPartMinDate.convertDateFormat6().toTextData(),
                            newAmount = amount.toMoneyStringAutoInt().toTextData(),
                            currency = result.maxRepaymentSum.currency.symbol.toTextData(),
                            amountRange = set(
                                R.string.cash_credit_limit,
                                listOf(
                                    minAmount.toMoneyStringAutoInt(),
                                    result.maxRepaymentSum.toMoneyStringAutoInt()
                                )
                            ),
                            rangeAmountError = !isAmountInRange() && !isFirstStart,
                            newMonthPayment = result.details.balance.nextPayment?.amount?.toMoneyTextDataAutoInt(),
                        )
                    }.isFailure {
                        // The retry reloads with the same id, so isFirstStart is false and any
                        // range error is shown at once.
                        _uiState.value = UiState.Error(onGoBack = {
                            navigation.globalRouter.exit()
                        }, onRefresh = {
                            loadRepaymentForm(id)
                        })
                    }
            }
        }
    }

    // -- changed data --
    fun startChangeDatePayment() {
        creditRepaymentFormModel.isNotNull {
            val calendarStart = creditRepaymentFormModel!!.earlyPartMinDate.toCalendar()
            // The picker runs from the earliest early-payment date to the closing date of the
            // credit.
            val calendarEnd = creditRepaymentFormModel!!.closingDate.toCalendar(true)
            _eventState.value = EventData(
                EventState.DatePicker(
                    minDate = calendarStart,
                    maxDate = calendarEnd,
                    currentDate = selectDatePayment,
                    onDateSelected = { cal ->
                        selectDatePayment = cal
                        updateUI { copy(date = formatCalendar(cal).convertDateFormat6().toTextData()) }
                        updateNewMonthAmount()
                        updateNewLastPayDate()
                    }
                )
            )
        }
    }

    fun startChangeTypeRepayment() {
        val selectorBottomSheet = SelectorBottomSheet()
            .addItem(
                ItemForSelectorBS.Text(
                    text = set(R.string.reduce_repayment),
                    onClickItem = {
                        changeTypeRepayment(PartRepaymentType.NEW_PAYMENT_AMOUNT)
                    }
                )
            )
        // The term-reduction option appears only after the form has loaded and allows a type
        // change; otherwise only payment reduction can be chosen.
        creditRepaymentFormModel?.let { if (it.isEarlyPaymentTypeChangeEnable()) {
            selectorBottomSheet.addItem(
                ItemForSelectorBS.Text(
                    text = set(R.string.reduce_credit_term),
                    onClickItem = {
                        changeTypeRepayment(PartRepaymentType.NEW_PAYMENT_DATE)
                    }
                )
            )
        } }

        _eventState.value = EventData(EventState.Selector(selectorBottomSheet))
    }

    fun startGetNewAmountEarlyPayment() {
        val amountsForCalculate: MutableList<AmountLineUIModel> = mutableListOf()
        // With no form loaded, the amount sheet opens with no preset amounts.
        creditRepaymentFormModel.isNotNull {
            creditRepaymentFormModel!!.details.balance.nextPayment?.amount?.let {
                amountsForCalculate.add(AmountLineUIModel.CURRENT_PAYMENT(it.amount))
            }
            // The full-amount preset uses maxRepaymentSum, the same value that sets the upper
            // bound of the allowed range.
            amountsForCalculate.add(AmountLineUIModel.ALL_AMOUNT(creditRepaymentFormModel!!.maxRepaymentSum.amount))
        }
        _eventState.value = EventData(EventState.AmountBottomSheet(
            currentValue = amount,
            amounts = amountsForCalculate,
            onAmountSelect = {
                changeAmount(it)
                updateNewMonthAmount()
                updateNewLastPayDate()
            }
        ))
    }

    fun clickArrangeButton() {
        // The state is captured before it is replaced by Loading, because getUiData returns null
        // once Loading is set.
        val lastUiState = getUiData()
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            createRequestPartRepayment(
                {
                    // On success the form is restored only if it was showing before the request;
                    // otherwise there is nothing to return to and the screen is exited before the
                    // OTP event is sent.
                    if (lastUiState != null) {
                        _uiState.value = lastUiState
                    } else {
                        navigation.globalRouter.exit()
                    }
                    setEvent(EventState.OtpData(NetworkOTP.CREDIT_REPAYMENT, it))
                },
                {
                    if (lastUiState != null) {
                        _uiState.value = lastUiState
                    } else {
                        navigation.globalRouter.exit()
                    }
                    setEvent(EventState.Toast(it.errorStr?.toTextData() ?: set(R.string.base_failed_message)))
                }
            )
        }
    }

    // tools
    private fun changeAmount(newAmount: Double) {
        amount = newAmount
        updateUI {
            copy(
                newAmount = newAmount.toMoneyStringAutoInt().toTextData(),
                rangeAmountError = !isAmountInRange()
            )
        }
    }

    private fun isAmountInRange(): Boolean {
        // With no form loaded, the upper bound falls back to minAmount, so only an amount of
        // exactly 1.0 passes. The default amount of 0.0 is always out of range.
        return amount >= minAmount && amount <= (creditRepaymentFormModel?.maxRepaymentSum?.amount ?: minAmount)
    }

    /**
     * This only runs for the term-reduction type. A failed call yields a null date, which shows as
     * empty text.
     */
    private fun updateNewLastPayDate() {
        if (typeEarlyRepayment == PartRepaymentType.NEW_PAYMENT_DATE) {
            viewModelScope.launch(Dispatchers.Default) {
                val newDate = formatCalendar(selectDatePayment).let { newDateString ->
                    repository.getLastPayDate(id, newDateString, amount).result
                }
                updateUI {
                    copy(
                        newLastPayDate = newDate?.toUIFormatWithNameMonth()?.toTextData().orEmpty()
                    )
                }
            }
        }
    }

    private fun updateNewMonthAmount() {
        if (typeEarlyRepayment == PartRepaymentType.NEW_PAYMENT_AMOUNT) {
            viewModelScope.launch {
                // The old monthly payment is cleared first, so a stale value is not shown while
                // the new one loads or after the amount has become invalid.
                updateUI { copy(newMonthPayment = null) }
                val dataUI = getUiData()
                // No request is made while the amount is outside the range; the cleared value
                // stays empty until the amount is valid again.
                if (dataUI != null && !dataUI.rangeAmountError) {
                    withContext(Dispatchers.IO) {
                        // The date is read back from the displayed text rather than from
                        // selectDatePayment, so the request always matches what the user sees.
                        val date = getUiData()?.date?.isString()?.convertDateFormat7().orEmpty()
                        repository.getRepaymentNewAmount(id, date, amount).isSuccess {
                            updateUI { copy(newMonthPayment = it.toMoneyTextDataAutoInt()) }
                        }.isFailure {
                            setEvent(EventState.Toast(it.errorStr?.toTextData() ?: set(R.string.base_failed_message)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Both updates are called, but each one checks the type itself, so only the one matching the
     * new type sends a request.
     */
    private fun changeTypeRepayment(type: PartRepaymentType) {
        typeEarlyRepayment = type
        updateUI { copy(
            typeRepaymentInfo = TypeEarlyRepayment.getInfoFromType(type),
            isToGrowthProportions = type == PartRepaymentType.NEW_PAYMENT_AMOUNT,
            isToReduceRepayment = type == PartRepaymentType.NEW_PAYMENT_DATE,
            newLastPayDate = null,
        ) }
        // The type change shows nothing until both updates finish: the new last pay date is
        // cleared above, and the monthly payment is cleared inside updateNewMonthAmount.
        updateNewMonthAmount()
        updateNewLastPayDate()
    }

    /**
     * Changes are applied only while the UI state is shown; during Loading or Error they are
     * dropped silently.
     */
    private fun updateUI(change: UiState.UI.() -> UiState.UI) {
        _uiState.value.let {
            if (it is UiState.UI) {
                _uiState.value = change(it)
            }
        }
    }

    private fun setEvent(event: EventState) {
        _eventState.value = EventData(event)
    }

    // backend actions
    @SuppressLint("SimpleDateFormat")
    private fun formatCalendar(cal: Calendar): String {
        // The format gives the backend date string, e.g. 5 March 2024 becomes "2024-03-05".
        return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
    }

    /**
     * This is shared by the arrange button and OTP resend, so a resend sends a new request with
     * the current id, amount, date and type.
     */
    private fun createRequestPartRepayment(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.createRequestRepayment(
                    id = id,
                    amount = amount,
                    dateString = formatCalendar(selectDatePayment),
                    typeEarlyRepayment = typeEarlyRepayment,
                ).isSuccess {
                    onSuccess(it)
                }.isFailure {
                    onFailure(it)
                }
            }
        }
    }

    private fun getUiData(): UiState.UI? {
        return when (val data = uiState.value) {
            is UiState.UI -> data
            else -> null
        }
    }

    // OTP callback
    override fun onSuccessVerification(data: Any): Boolean {
        // Closing the dialog leaves the screen unless the pay button was pressed
        var exitOnDismiss = true
        _eventState.value = EventData(
            EventState.ResultInfo(
                ResultInfoLayout.Builder()
                    .wrapContent()
                    .setResultName(NameResult.Info)
                    .setIcon(IconResult.Success)
                    .setColor(ColorResult.Green)
                    .addView(
                        AddingViews.DescriptionWithImage(
                            icon = ImageData.Resource(resource = R.drawable.ic_warning_circle).apply { setSize(16.getDp()) },
                            description = set(R.string.part_repayment_description_result),
                            alignment = Alignment.CenterHorizontal
                        )
                    )
                    .addButtonActionFillMaxWidth(
                        text = set(R.string.pay),
                        style = R.style.Widget_RSB_MobileBank_Button_Height_40_Green,
                        onClick = { dialog ->
                            exitOnDismiss = false
                            navigation.globalRouter.replaceScreen(navigation.CreditPaymentScreen(
                                id = id,
                                amount = amount,
                                currencyIsoCode = creditRepaymentFormModel?.maxRepaymentSum?.currency ?: CurrencyIsoCode.RUB
                            ))
                            dialog.dismiss()
                        },
                    ).setDismissListener {
                        // Both the pay button and a plain close dismiss the dialog; the flag set
                        // in onClick tells them apart, so only a plain close leaves the screen.
                        if (exitOnDismiss) {
                            navigation.globalRouter.exit()
                        }
                    }
            )
        )
        // The dialog shown above handles navigation from here on, and false is what this callback
        // hands back to the OTP flow.
        return false
    }

    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createRequestPartRepayment(onSuccess, onFailure)
    }
}
