/*
 * Keeps the screen state for finishing a cash credit order in one StateFlow: the order, amount,
 * e-mail, insurance switches, notification service and additional conditions. A second StateFlow
 * carries one-off events such as toasts and error dialogs. setCreditOrder must come first: it
 * stores the order, and prepareData derives the limits and insurance rules from it and then asks
 * for the monthly payment. Amount changes re-check the limits and fetch the payment again.
 * registerCreditClick validates the inputs, sends the checkout request and, on success, opens OTP
 * signing; rejectCredit cancels the order and leaves the screen.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.domain.CheckoutRegisterCreditOrderByPepUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentInfoUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.RejectCreditOrderUseCase
import ru.melsarel.brs2.feature_cash_credit.model.CheckoutRegisterCreditOrderData
import ru.melsarel.brs2.feature_cash_credit.model.RegisterCreditByPepResultData
import ru.melsarel.brs2.feature_cash_credit.model.toStaticData
import ru.melsarel.brs2.feature_cash_credit.model.states.AmountErrorState
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditEvents
import ru.melsarel.brs2.feature_cash_credit.model.states.CompleteCreditOrderUiModelState
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies
import ru.melsarel.brs2.utils.isEmailValid
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentData
import ru.melsarel.brs2.utils.general_models.data.InsuranceType
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty

class CompleteCreditOrderViewModel @Inject constructor(
    private val navigation: CashCreditNavDependencies,
    private val getCreditPaymentInfoUseCase: GetCreditPaymentInfoUseCase,
    private val checkoutRegisterCreditOrderByPepUseCase: CheckoutRegisterCreditOrderByPepUseCase,
    private val rejectCreditOrderUseCase: RejectCreditOrderUseCase,
) : ViewModel(), CreditInfoViewModel {
    /**
     * Single source of truth for the screen; every change goes through updateUI, which swaps in a
     * modified copy of the whole state.
     */
    private val _uiState = MutableStateFlow(CompleteCreditOrderUiModelState())
    val uiState = _uiState.asStateFlow()

    override val creditInfoUiModelState = _uiState.asStateFlow()

    /**
     * Events are wrapped in EventData before being placed in this flow; it starts with
     * CashCreditEvents.None.
     */
    private val _eventsState = MutableStateFlow(EventData<CashCreditEvents>(CashCreditEvents.None))
    val eventsState = _eventsState.asStateFlow()

    private val currentState get() = _uiState.value

    /**
     * Comparisons are strict, so an amount equal to min or max is accepted. Example: with min
     * 10000 and max 500000, 600000 gives MaxError, 5000 gives MinError and 500000 gives Empty.
     * Without staticData the error state is left unchanged.
     */
    private fun checkAmountError() {
        val amount = currentState.currentAmount
        val data = currentState.staticData
        if (data != null) {
            updateUI {
                it.copy(
                    amountErrorState =
                        when {
                            amount > data.max -> AmountErrorState.MaxError
                            amount < data.min -> AmountErrorState.MinError
                            else -> {
                                AmountErrorState.Empty
                            }
                        },
                )
            }
        }
    }

    /**
     * Stores the validation result in emailValidateState so the UI can show it, and also returns
     * it to the caller.
     */
    private fun checkEmail(input: String): Boolean {
        val emailValidResult =
            input.isEmailValid()
        updateUI {
            it.copy(
                emailValidateState = emailValidResult,
            )
        }
        return emailValidResult
    }

    /**
     * Returns true when anything blocks submission, and marks the blocking fields in state as a
     * side effect so the UI shows them. The non-short-circuit `or` evaluates every check. The
     * amount is only read here; its error state was set earlier by checkAmountError.
     */
    private fun checkParametersForErrors(): Boolean {
        val isEmailBlocked =
            (currentState.currentEmail.isBlank() == true) or
                !currentState.emailValidateState
        // An insurance switch blocks only when the order requires it (set in prepareData) and it
        // is not checked.
        val isPersonalInsuranceBlocked =
            currentState.personalInsurance.isRequired &&
                !currentState.personalInsurance.isChecked
        val isKimInsuranceBlocked =
            currentState.kimInsurance.isRequired &&
                !currentState.kimInsurance.isChecked
        updateUI {
            it.copy(
                emailValidateState = if (isEmailBlocked) false else it.emailValidateState,
                personalInsurance =
                    if (isPersonalInsuranceBlocked) {
                        it.personalInsurance.copy(isErrorActive = true)
                    } else {
                        it.personalInsurance
                    },
                kimInsurance =
                    if (isKimInsuranceBlocked) {
                        it.kimInsurance.copy(isErrorActive = true)
                    } else {
                        it.kimInsurance
                    },
            )
        }
        // Any single true flag, including an amount error other than Empty, stops registration.
        return isEmailBlocked or
            !(currentState.amountErrorState is AmountErrorState.Empty) or
            isKimInsuranceBlocked or
            isPersonalInsuranceBlocked
    }

    /**
     * Combines the server's signing data (file and sign operation) with display values taken from
     * the current state for the OTP signing screen.
     */
    private fun createSignDocumentType(data: RegisterCreditByPepResultData): SignDocumentType.SignCheckoutRegisterCreditOrder {
        val file = data.file
        val signOperationCreate = data.signOperationCreate
        val accountName = currentState.creditOrder?.account
        // An unset monthly payment becomes an empty string rather than null.
        val payment = currentState.monthlyPayment.isStringOrEmpty()
        val creditPeriod = currentState.creditOrder?.creditPeriod
        val amount = currentState.currentAmount
        val currency = currentState.creditOrder?.creditAmount?.currency?.symbol ?: ""
        // If the formatted amount contains a comma, everything from the last comma onward is
        // dropped; with no comma the text is kept whole.
        val amountStr = amount.toMoneyStringAutoInt(currency).substringBeforeLast(",")

        return SignDocumentType.SignCheckoutRegisterCreditOrder(
            file = file,
            signOperationCreate = signOperationCreate,
            product = accountName,
            monthlyPayment = payment,
            term = creditPeriod,
            amount = amountStr,
        )
    }

    /**
     * Returns null when no order is loaded, and registerCreditClick then stops quietly. The amount
     * and e-mail come from the user's edits, while the term and order id come from the order.
     */
    private fun getCheckoutRegisterCreditOrderData(): CheckoutRegisterCreditOrderData? {
        val creditOrder = currentState.creditOrder ?: return null
        return CheckoutRegisterCreditOrderData(
            orderId = creditOrder.orderId,
            amount = currentState.currentAmount,
            term = creditOrder.creditPeriod,
            email = currentState.currentEmail,
            connectInsurance = creditOrder.hasInsurance == true,
            smsServiceActivated = currentState.notificationServiceState,
            disclaimerConditions =
                getDisclaimerConditionsMap(
                    creditOrder.additionalConditionsDisclaimer,
                ),
        )
    }

    /**
     * Builds a code-to-activation map from the disclaimer conditions. A null disclaimer or null
     * list gives an empty map, and a repeated code keeps the last condition's value.
     */
    private fun getDisclaimerConditionsMap(additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel?): Map<String, Boolean> {
        val result = mutableMapOf<String, Boolean>()
        if (additionalConditionsDisclaimer != null) {
            additionalConditionsDisclaimer.conditions?.forEach { model ->
                result[model.code] = model.isActivated
            }
        }
        return result
    }

    /**
     * Fetches nothing when the amount is out of range or the order data is missing, so the
     * displayed payment is never recalculated for an invalid amount.
     */
    private fun getPaymentInfo() {
        if (currentState.amountErrorState != AmountErrorState.Empty ||
            currentState.staticData == null ||
            currentState.creditOrder == null
        ) {
            return
        }

        getCreditPaymentInfoUseCase
            .invoke(
                CreditPaymentData
                    (
                    amount = currentState.currentAmount.toFloat(),
                    terms = currentState.creditOrder?.creditPeriod ?: 0,
                    rate = currentState.creditOrder?.approvedRate?.toFloat(),
                    cardTypeId = currentState.creditOrder?.cardTypeId,
                    insuranceType = InsuranceType.nullableValueOf(currentState.creditOrder?.insuranceType),
                ),
            ) { result ->
                result.result(
                    fnSuccess = { creditPaymentModel ->
                        updateUI {
                            // Only monthlyPayment changes on success; a failure leaves the
                            // previous payment shown and raises a toast, using the server text
                            // when present.
                            it.copy(
                                monthlyPayment =
                                    creditPaymentModel.monthlyPayment.toMoneyTextDataAutoInt(),
                            )
                        }
                    },
                    fnFailure = { exception ->
                        sendEvent(
                            CashCreditEvents.Toast(
                                exception.errorStr?.toTextData()
                                    ?: TextData.set(R.string.failure_try_action_later),
                            ),
                        )
                    },
                )
            }
    }

    /**
     * The state is read after setCreditOrder has stored the order, so that call must come first.
     * The amountErrorState is not recomputed here; getPaymentInfo uses whatever value is already
     * held.
     */
    private fun prepareData() {
        val creditOrder = currentState.creditOrder
        if (creditOrder != null) {
            val data = creditOrder.toStaticData()
            updateUI {
                it.copy(
                    isLoading = false,
                    staticData = data,
                    currentAmount = creditOrder.creditAmount.amount,
                    personalInsurance =
                        it.personalInsurance.copy(
                            isRequired =
                                (creditOrder.hasInsurance == true) &&
                                    (creditOrder.cardTypeId == 9996L),
                        ),
                    kimInsurance =
                        it.kimInsurance.copy(
                            isRequired =
                                (creditOrder.hasInsurance == true) &&
                                    (creditOrder.cardTypeId != 9996L),
                        ),
                )
            }
        }
        // Called even when no order was set; it then returns at its own guard.
        getPaymentInfo()
    }

    private fun sendDialogError(msg: TextData) {
        // The false flag is passed straight to CashCreditEvents.Dialog together with the
        // error-titled dialog data.
        sendEvent(CashCreditEvents.Dialog(DialogData.get(msg).setErrorTitle(), false))
    }

    private fun sendEvent(event: CashCreditEvents) {
        // Each call wraps the event in a new EventData before publishing it.
        _eventsState.value = EventData(event)
    }

    private fun updateUI(callback: (currentState: CompleteCreditOrderUiModelState) -> CompleteCreditOrderUiModelState) {
        // Reads the current value and writes back the callback's result, so callbacks must return
        // a full state copy.
        _uiState.value = callback(_uiState.value)
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Does nothing when the order has no insurance document link; otherwise it opens the link in
     * the PDF viewer.
     */
    fun kidLinkClick() {
        val link = currentState.creditOrder?.insuranceInfoDocumentLink
        if (link != null) {
            navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(link))
        }
    }

    /**
     * Unchecking a required switch turns its error on right away, and checking it clears the
     * error.
     */
    fun kimInsuranceSwitch(checked: Boolean) {
        updateUI {
            it.copy(
                kimInsurance =
                    it.kimInsurance.copy(
                        isErrorActive = !checked and currentState.kimInsurance.isRequired,
                        isChecked = checked,
                    ),
            )
        }
    }

    /**
     * The error is always cleared here; checkParametersForErrors sets it again if the switch is
     * still required and unchecked.
     */
    fun personalInsuranceSwitch(checked: Boolean) {
        updateUI {
            it.copy(
                personalInsurance =
                    it.personalInsurance.copy(
                        isErrorActive = false,
                        isChecked = checked,
                    ),
            )
        }
    }

    /**
     * Validation runs first and marks fields; only a clean result with a loaded order starts
     * loading and the request.
     */
    fun registerCreditClick() {
        if (!checkParametersForErrors()) {
            val checkoutRegisterCreditOrderData = getCheckoutRegisterCreditOrderData() ?: return

            updateUI { it.copy(isLoading = true) }
            checkoutRegisterCreditOrderByPepUseCase.invoke(
                checkoutRegisterCreditOrderData,
            ) { result ->
                result.result(
                    fnSuccess = { data ->
                        updateUI { it.copy(isLoading = false) }
                        navigation.globalRouter.navigateTo(
                            navigation.DocumentOtpVerificationScreen(
                                documentType = createSignDocumentType(data = data),
                                title = TextData.set(R.string.claim_waiting_signing),
                                button = TextData.set(R.string.claim_sign_short),
                            ),
                        )
                    },
                    fnFailure = { exception ->
                        updateUI { it.copy(isLoading = false) }
                        sendDialogError(
                            exception.errorStr?.toTextData()
                                ?: TextData.set(R.string.failure_try_action_later),
                        )
                    },
                )
            }
        }
    }

    fun rejectCredit() {
        // Without an order there is nothing to reject, and loading is not shown.
        val orderId = currentState.creditOrder?.orderId ?: return
        updateUI { it.copy(isLoading = true) }
        rejectCreditOrderUseCase.invoke(orderId) { result ->
            result.result(
                fnSuccess = {
                    navigation.globalRouter.exit()
                },
                fnFailure = { exception ->
                    updateUI { it.copy(isLoading = false) }
                    sendDialogError(
                        exception.errorStr?.toTextData()
                            ?: TextData.set(R.string.failure_try_action_later),
                    )
                },
            )
        }
    }

    /**
     * Toggles every condition whose code matches. A null order or disclaimer stays null, while a
     * null condition list becomes empty. These values later feed getDisclaimerConditionsMap when
     * the order is submitted.
     */
    fun setAdditionalConditionState(
        conditionCode: String,
        isActivated: Boolean,
    ) {
        updateUI {
            val order = it.creditOrder
            it.copy(
                creditOrder =
                    order?.copy(
                        additionalConditionsDisclaimer =
                            order.additionalConditionsDisclaimer?.copy(
                                conditions =
                                    order.additionalConditionsDisclaimer?.conditions
                                        ?.map { condition ->
                                            if (condition.code == conditionCode) {
                                                condition.copy(
                                                    isActivated = isActivated,
                                                )
                                            } else {
                                                condition
                                            }
                                        } ?: listOf(),
                            ),
                    ),
            )
        }
    }

    /**
     * The amount is stored first so that checkAmountError sees it, and the payment fetch then
     * relies on the fresh error state.
     */
    override fun setAmount(amount: Double) {
        updateUI {
            it.copy(
                currentAmount = amount,
            )
        }
        checkAmountError()
        getPaymentInfo()
    }

    /**
     * A null order clears the stored order; prepareData then leaves the derived data as it was.
     */
    fun setCreditOrder(creditOrder: CreditOrderRegisteredModel?) {
        updateUI {
            it.copy(creditOrder = creditOrder)
        }
        prepareData()
    }

    override fun setEmail(email: String) {
        // Skips the update and validation when the text is unchanged; the current value is
        // compared as a plain string, with unset treated as empty.
        if (currentState.currentEmail.isStringOrEmpty() != email) {
            updateUI {
                it.copy(
                    currentEmail = email.toTextData(),
                )
            }
            checkEmail(email)
        }
    }

    /**
     * Writes only on a real change; the value is sent as smsServiceActivated in the checkout
     * request.
     */
    fun setNotificationServiceState(turnOn: Boolean) {
        if (currentState.notificationServiceState != turnOn) {
            updateUI {
                it.copy(
                    notificationServiceState = turnOn,
                )
            }
        }
    }
}
