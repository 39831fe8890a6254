/*
 * Runs a cash credit application screen. It loads order metadata for a suggestion and derives
 * amount limits, terms and a starting amount from it, then requests monthly payments for each
 * insurance option and validates the user's inputs. On a valid submit it registers the order and
 * routes to document signing. All screen data is one immutable snapshot in a MutableStateFlow,
 * replaced through updateUI, while one-shot UI signals go through a second flow wrapped in
 * EventData. setSuggestionId starts the chain (metadata, then draft and payment), so
 * initFromSuggestion and setEsiaDraftId must run before the metadata arrives for their values to
 * be used.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditUserActivityUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderInfoStateUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderMetaUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentCalculationUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.RegisterCreditByPepUseCase
import ru.melsarel.brs2.feature_cash_credit.model.CreditInsuranceTypeModel
import ru.melsarel.brs2.feature_cash_credit.model.CreditOrderMetaModel
import ru.melsarel.brs2.feature_cash_credit.model.InsuranceTypeWithPaymentModel
import ru.melsarel.brs2.feature_cash_credit.model.toStaticData
import ru.melsarel.brs2.feature_cash_credit.model.RegisterCreditData
import ru.melsarel.brs2.feature_cash_credit.model.TermModel
import ru.melsarel.brs2.feature_cash_credit.model.states.AmountErrorState
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditEvents
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditUiModelState
import ru.melsarel.brs2.feature_cash_credit.model.states.CheckConditionsState
import ru.melsarel.brs2.feature_cash_credit.model.states.CreditInfoUiModelStateV2
import ru.melsarel.brs2.feature_cash_credit.model.states.ValidationConditionError
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies
import ru.melsarel.brs2.feature_cash_credit.navigation.Screen
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentData
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentModel
import ru.melsarel.brs2.utils.general_models.data.InsuranceType
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Also serves as CreditInfoViewModelV2 by exposing the same state flow. Dependencies marked
 * internal, and the internal helpers below, can be reached from the same module, including the
 * observer that startObserveCreditState hands this instance to.
 */
class CashCreditViewModel @Inject constructor(
    private val navigation: CashCreditNavDependencies,
    private val getCreditOrderMetaUseCase: GetCreditOrderMetaUseCase,
    private val getCreditPaymentCalculationUseCase: GetCreditPaymentCalculationUseCase,
    private val registerCreditByPepUseCase: RegisterCreditByPepUseCase,
    internal val getCreditOrderInfoStateUseCase: GetCreditOrderInfoStateUseCase,
    private val setEsiaBannerViewedUseCase: SetEsiaBannerViewedUseCase,
    internal val getEsiaBannerVisibilityUseCase: GetEsiaBannerVisibilityUseCase,
    private val getEsiaDraftUseCase: GetEsiaDraftUseCase,
    private val getEsiaBannerClientInfoUseCase: GetEsiaBannerClientInfoUseCase,
    private val userActivityUseCase: CashCreditUserActivityUseCase,
    internal val gosusugiUserActivityUseCase: GosusugiUserActivityUseCase,
) : ViewModel(), CreditInfoViewModelV2 {

    /**
     * Runs in the constructor, so every use case that is handed viewModelScope here gets it before
     * any public method below can call it.
     */
    init {
        getEsiaBannerVisibilityUseCase.init(viewModelScope)
        setEsiaBannerViewedUseCase.init(viewModelScope)
        getEsiaDraftUseCase.init(viewModelScope)
        getEsiaBannerClientInfoUseCase.init(viewModelScope)
        getCreditPaymentCalculationUseCase.init(viewModelScope)
    }

    /**
     * Set by setEsiaDraftId and read only by handleMetaData after a successful metadata load. Null
     * means no draft is loaded.
     */
    private var draftId: Int? = null

    private val _uiState = MutableStateFlow(CashCreditUiModelState())
    val uiState: StateFlow<CashCreditUiModelState> = _uiState.asStateFlow()

    /**
     * Starts with CashCreditEvents.None. A StateFlow keeps only the latest value, so an event sent
     * before the collector reads the previous one replaces it.
     */
    private val _eventsState = MutableStateFlow<EventData<CashCreditEvents>>(EventData(CashCreditEvents.None))
    val eventsState: StateFlow<EventData<CashCreditEvents>> = _eventsState.asStateFlow()

    /**
     * Reads the value at the moment of access, so two reads around an updateUI call can see
     * different snapshots.
     */
    private val currentState: CashCreditUiModelState get() = _uiState.value

    /**
     * Applies the transform to the current snapshot and publishes the result. A transform that
     * returns an equal value emits nothing, because StateFlow skips equal values.
     */
    internal fun updateUI(update: (CashCreditUiModelState) -> CashCreditUiModelState) {
        _uiState.value = update(_uiState.value)
    }

    internal fun sendEvent(event: CashCreditEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Requests payments only when metadata has at least one insurance option, the amount has no
     * range error and a term is selected. Otherwise nothing is sent and the previous list stays.
     * The request carries the amount as Float, the selected term and the rate from meta.
     */
    private fun getPaymentInfo() {
        currentState.run {
            val insuranceList = meta?.insuranceList
            if (!insuranceList.isNullOrEmpty() && amountErrorState == AmountErrorState.Empty) {
                currentTerm?.run {
                    // meta is known to be non-null at this point, because insuranceList was read
                    // from it and is not empty.
                    getCreditPaymentCalculationUseCase(
                        CreditPaymentData(
                            currentAmount.toFloat(),
                            term,
                            meta!!.rate,
                        )
                    ) { result ->
                        result.result(
                            fnSuccess = { payments ->
                                updateUI {
                                    // The previous selection is read from the snapshot current
                                    // when the result arrives, not when the request was sent, so a
                                    // choice the user made in between is kept.
                                    it.copy(
                                        insuranceTypeWithPaymentList = combineInsurancesWithPayments(
                                            insuranceList, payments, it.getSelectedInsuranceTypeWithPayment()
                                        )
                                    )
                                }
                            },
                            fnFailure = { e ->
                                if (e.cause !is CancellationException) {
                                    // A failure caused by a CancellationException shows no toast.
                                    // Any other failure shows the server text, or the generic
                                    // message when there is none.
                                    sendEvent(
                                        CashCreditEvents.Toast(
                                            e.errorStr?.toTextData()
                                                ?: TextData.set(R.string.failure_try_action_later)
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * When non-null, the next combine marks the insurance whose code equals its name as selected
     * and then clears it, so it affects one payment result only.
     */
    internal var insuranceDraft: InsuranceType? = null

    /**
     * Builds one entry per insurance and matches each to the first payment whose insuranceType
     * equals its code. Example: insurances A (order 2) and B (order 1), with a payment only for B,
     * give [B with payment text, A with null text].
     */
    private fun combineInsurancesWithPayments(
        insuranceList: List<CreditInsuranceTypeModel>,
        payments: List<CreditPaymentModel>,
        selectedInsuranceTypeWithPayment: InsuranceTypeWithPaymentModel?
    ): List<InsuranceTypeWithPaymentModel> {
        val result = ArrayList<InsuranceTypeWithPaymentModel>()

        // Selection: while insuranceDraft is set, only its matching code is selected. Otherwise
        // the code selected before stays selected, and nothing is selected when there was no
        // previous selection.
        insuranceList.forEach { insurance ->
            val payment = payments.find { it.insuranceType == insurance.code }
            result.add(
                InsuranceTypeWithPaymentModel(
                    insurance.code,
                    insurance.label,
                    insurance.subLabel,
                    insurance.description,
                    insurance.isSuggested,
                    insurance.isBeneficial,
                    insurance.order,
                    payment?.let {
                        // A NaN monthly payment is shown as no payment text, the same as a missing
                        // payment.
                        if (it.monthlyPayment != ProductBalance.NaN)
                            it.monthlyPayment.toMoneyTextDataAutoInt()
                        else null
                    },
                    insuranceDraft?.let { insurance.code == it.name } ?: (insurance.code == selectedInsuranceTypeWithPayment?.code),
                )
            )
        }
        // Cleared even when no code matched the draft, so a draft is never applied twice.
        insuranceDraft = null
        // sortedBy is stable, so entries with equal order keep their insuranceList order.
        return result.sortedBy { it.order }
    }

    /**
     * Without staticData the state is left unchanged. Both bounds are inclusive. Example with min
     * 30000 and max 500000: 600000 gives MaxError, 20000 gives MinError, and 500000 gives Empty.
     */
    private fun checkAmountError() {
        currentState.run {
            staticData?.let { data ->
                updateUI {
                    it.copy(
                        amountErrorState = when {
                            currentAmount > data.max -> AmountErrorState.MaxError
                            currentAmount < data.min -> AmountErrorState.MinError
                            else -> AmountErrorState.Empty
                        }
                    )
                }
            }
        }
    }

    /**
     * When several required conditions are off, the deniedText of the last one in the list wins.
     * If none are off, or meta is null, the error text becomes null, which clears it.
     */
    private fun checkAdditionalConditions() {
        var errorText: TextData? = null

        currentState.meta?.additionalConditionsDisclaimer?.conditions?.forEach {
            if (it.isRequired && !it.isActivated) {
                errorText = it.deniedText
            }
        }

        updateUI {
            it.copy(additionalConditionErrorText = errorText)
        }
    }

    /**
     * An empty INN is not an error. Any other length except INN_LENGTH is. Example: "12345" is an
     * error and "" is not.
     */
    private fun checkInn() {
        updateUI { it.copy(hasInnError = it.inn.isNotEmpty() && it.inn.length != INN_LENGTH) }
    }

    /**
     * A missing bkiCondition counts as not accepted, so it sets the error the same way an
     * unchecked one does.
     */
    private fun checkBkiCondition() {
        updateUI {
            val bkiConditionIsTrue = when (val bkiCondition = currentState.meta?.bkiCondition) {
                null -> false
                else -> bkiCondition.isActivated
            }

            it.copy(hasBkiConditionError = !bkiConditionIsTrue)
        }
    }

    /**
     * Loading is shown while the draft is fetched. Both outcomes only clear the flag, and the
     * draft result is not stored in this state.
     */
    private fun getEsiaDraft(draftId: Int) {
        updateUI { it.copy(isLoading = true) }
        getEsiaDraftUseCase(draftId) {
            it.apply {
                isSuccess { updateUI { state -> state.copy(isLoading = false) } }
                isFailure { updateUI { state -> state.copy(isLoading = false) } }
            }
        }
    }

    /**
     * Requests metadata for the current suggestionId. On failure loading stops and an error dialog
     * is shown whose cancel button leaves the screen.
     */
    private fun getMetaData() {
        getCreditOrderMetaUseCase(currentState.suggestionId) { result ->
            result.result(
                { meta -> handleMetaData(meta) },
                { exc ->
                    updateUI { it.copy(isLoading = false) }
                    val errorTextData = exc.errorStr?.toTextData()
                        ?: TextData.set(R.string.failure_try_action_later)
                    sendDialogError(errorTextData, true)
                }
            )
        }
    }

    /**
     * The checks run in order: an invalid passport gives PassportExpired or PassportProcessing,
     * then a missing account gives AccountEmpty, and only then is the form state filled in.
     * Additional conditions are rechecked in every branch.
     */
    private fun handleMetaData(meta: CreditOrderMetaModel) {
        if (!meta.passportStatus.isValid()) {
            updateUI {
                it.copy(
                    isLoading = false,
                    checkConditionsState = if (meta.passportStatus == PassportStatus.EXPIRED) {
                        CheckConditionsState.PassportExpired
                    } else {
                        CheckConditionsState.PassportProcessing
                    }
                )
            }
        } else {
            if (meta.account == null) {
                updateUI {
                    it.copy(isLoading = false, checkConditionsState = CheckConditionsState.AccountEmpty)
                }
            } else {
                var staticData = meta.toStaticData()
                // A preset amount above the metadata maximum raises the maximum. Example: max
                // 500000 with amountValue 700000 gives max 700000, so the preset stays in range.
                if (currentState.amountValue.isNotNull() && currentState.amountValue!! > staticData.max) {
                    staticData = staticData.copy(max = currentState.amountValue!!.toDouble())
                }
                // Marks the term equal to termValue as checked and all others as unchecked. apply
                // changes the TermModel objects in place rather than copying them.
                if (currentState.termValue.isNotNull()) {
                    staticData =
                        staticData.copy(terms = staticData.terms.map { model ->
                            model.apply {
                                checked = currentState.termValue.let {
                                    it != null && it == model.term
                                }
                            }
                        })
                }

                // Without a preset amount, the amount is suggestionLimit, else defaultAmount, else
                // max, truncated by toInt. Without a preset term, the term equal to meta.term is
                // used; when meta.term is null, the first checked term is used, which may be none.
                updateUI {
                    it.copy(
                        isLoading = false,
                        currentEmail = meta.email.orEmpty(),
                        staticData = staticData,
                        currentAmount = when {
                            (it.amountValue.isNull()) ->
                                (meta.suggestionLimit ?: meta.amount.defaultAmount
                                ?: meta.amount.max).toInt()

                            else -> it.currentAmount
                        },
                        currentTerm = when {
                            (it.termValue.isNull()) -> {
                                meta.terms.find {
                                    meta.term?.let { term ->
                                        it.term == term
                                    } ?: it.checked
                                }
                            }

                            else -> it.currentTerm
                        },
                        inn = meta.inn,
                        creditMontlyPaymentLabel = meta.creditMonthlyPaymentLabel?.toTextData(),
                        creditMontlyPaymentHint = meta.creditMonthlyPaymentHint?.toTextData(),
                        meta = meta,
                    )
                }

                // The ESIA draft is loaded only after metadata succeeds, and only if
                // setEsiaDraftId supplied an id earlier.
                draftId?.let { getEsiaDraft(it) }
                // Runs on the state just written, so the payment request uses the derived amount
                // and term. amountErrorState is not recomputed here.
                getPaymentInfo()
            }
        }
        // Runs after the passport and account branches too, so the condition error always matches
        // the metadata just received.
        checkAdditionalConditions()
    }

    /**
     * Does nothing when no account is needed and the passport status is null. Otherwise it builds
     * an orange info result and sends it as an event.
     */
    fun processingListenerOfReceivingCashCredit(
        accountNeeding: Boolean,
        passportStatus: PassportStatus?,
    ) {
        if (!accountNeeding && passportStatus.isNull()) return

        // Each button handler clears this flag before dismissing, so the dismiss listener does not
        // exit on top of the replaceScreen navigation. Dismissing without a button leaves the
        // screen.
        var processCreditInfoDialog = true
        val resultInfo = ResultInfoLayout.Builder().wrapContent().setResultName(NameResult.Info)
            .setIcon(IconResult.Info)
            .setColor(ColorResult.Orange)
        // When an account is needed, the passport status is ignored.
        if (accountNeeding) {
            resultInfo.setSubtitle(TextData.set(R.string.credit_empty_account_info))
                .addButtonActionFillMaxWidth(
                    TextData.set(R.string.release), R.style.Widget_RSB_MobileBank_Button_Height_40_Accent,
                    PlacementResult.MainContainer
                ) {
                    processCreditInfoDialog = false
                    navigation.globalRouter.replaceScreen(
                        navigation.IssueDigitalCardScreen()
                    )
                    it.dismiss()
                }
        } else if (passportStatus != null) {
            if (passportStatus == PassportStatus.EXPIRED) {
                resultInfo.setSubtitle(TextData.set(R.string.passport_expired_info))
                    .addButtonActionFillMaxWidth(
                        TextData.set(R.string.update_passport_info),
                        R.style.Widget_RSB_MobileBank_Button_Height_40_Accent,
                        PlacementResult.MainContainer
                    ) {
                        processCreditInfoDialog = false
                        navigation.globalRouter.replaceScreen(navigation.UserPassportScreen())
                        it.dismiss()
                    }
            } else {
                // A passport status other than EXPIRED shows only text, with no action button, so
                // dismissing always exits.
                resultInfo.setSubtitle(TextData.set(R.string.credit_passport_processing_info))
            }
        }

        resultInfo.setDismissListener {
            if (processCreditInfoDialog) {
                navigation.globalRouter.exit()
            }
        }

        sendEvent(CashCreditEvents.ResultInfo(resultInfo))
    }

    /**
     * The cancel button exits the screen only when exitAfterCancel is true. The same flag is also
     * passed into the dialog event.
     */
    private fun sendDialogError(msg: TextData, exitAfterCancel: Boolean) {
        sendEvent(
            CashCreditEvents.Dialog(
                DialogData.get(msg).setErrorTitle().copy(
                    negativeButtonAction = { if (exitAfterCancel) exit() }
                ), exitAfterCancel
            )
        )
    }

    /**
     * The default value -1 keeps the previous suggestionId, but metadata is requested in every
     * case.
     */
    fun setSuggestionId(id: Int) {
        if (id != SUGGESTION_DEFAULT) {
            updateUI { it.copy(suggestionId = id) }
        }
        getMetaData()
    }

    /**
     * An unchanged amount triggers nothing. Otherwise the range check runs before the payment
     * request, because getPaymentInfo skips amounts that have a range error.
     */
    override fun setAmount(amount: Int) {
        if (amount != currentState.currentAmount) {
            updateUI { it.copy(currentAmount = amount) }
            checkAmountError()
            getPaymentInfo()
        }
    }

    /**
     * No equality check here, so choosing the same term again sends another payment request.
     */
    override fun setTerm(termModel: TermModel) {
        updateUI {
            it.copy(currentTerm = termModel)
        }
        getPaymentInfo()
    }

    /**
     * Zero or negative sums are stored as null, which registerCreditClick treats as missing
     * income. Editing the value clears the income error only if an error object already exists.
     */
    fun changeClientTotalIncomeSum(sum: ProductBalance) {
        updateUI { state ->
            state.copy(
                incomeClientData = state.incomeClientData.copy(
                    totalSum = if (sum.amount > 0.0) sum.amount else null
                ),
                validationConditionError = state.validationConditionError?.copy(
                    incomeClientTotalSum = false
                )
            )
        }
    }

    /**
     * The agreement error follows the switch: turning it off sets the error to true and turning it
     * on clears it, provided an error object already exists.
     */
    fun setMainConditionsState(turnOn: Boolean) {
        if (currentState.mainConditionsActivated != turnOn) {
            updateUI {
                it.copy(
                    mainConditionsActivated = turnOn,
                    validationConditionError = it.validationConditionError?.copy(
                        agreement = !turnOn
                    )
                )
            }
        }
    }

    fun setNotificationServiceState(turnOn: Boolean) {
        if (currentState.notificationServiceActivated != turnOn) {
            updateUI { it.copy(notificationServiceActivated = turnOn) }
        }
    }

    /**
     * Makes the selection exclusive by code and clears the payment error shown by a failed submit.
     */
    override fun setInsuranceWithPayment(insuranceTypeWithPaymentModel: InsuranceTypeWithPaymentModel) {
        updateUI {
            it.copy(
                insuranceTypeWithPaymentList = it.insuranceTypeWithPaymentList.map { insuranceWithPayment ->
                    insuranceWithPayment.copy(isSelected = insuranceWithPayment.code == insuranceTypeWithPaymentModel.code)
                },
                paymentError = false
            )
        }
    }

    /**
     * Non-positive values are ignored. termValue and amountValue are recorded so that
     * handleMetaData keeps these values instead of the metadata defaults.
     */
    fun initFromSuggestion(term: Int, amount: Int) {
        if (term > 0) {
            updateUI { it.copy(termValue = term) }
            setTerm(TermModel(term, checked = true))
        }
        if (amount > 0) {
            updateUI { it.copy(amountValue = amount) }
            setAmount(amount)
        }
    }

    /**
     * The id -1 means no draft. Any other id is stored for the next metadata load, and a success
     * dialog is sent right away.
     */
    fun setEsiaDraftId(id: Int) {
        if (id != -1) {
            draftId = id

            ResultInfoLayout.Builder().run {
                wrapContent()
                setSuccessResultInfo()
                setResultName(NameResult.Info)
                setTitle(TextData.empty)
                setSubtitle(TextData.set(ru.melsarel.brs2.utils.R.string.esia_data_success))
                addButtonActionFillMaxWidth(
                    TextData.set(ru.melsarel.brs2.utils.R.string.action_ready)
                ) { dialog ->
                    dialog.dismiss()
                }

                sendEvent(CashCreditEvents.ResultInfo(this))
            }
        }
    }

    /**
     * A changed INN clears the error shown for it. Its length is checked again only on submit.
     */
    fun setInn(inn: String) {
        if (uiState.value.inn != inn) {
            updateUI { it.copy(inn = inn, hasInnError = false) }
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Replaces the current screen, so back navigation does not return to this form.
     */
    internal fun navigateToClientInfoConfirmationScreen(contractId: Int) {
        navigation.globalRouter.replaceScreen(navigation.ClientInfoConfirmationScreen(contractId))
    }

    /**
     * Goes back to the main screen already in the stack instead of pushing a new one.
     */
    internal fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    private fun openLink(pdfLink: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfLink))
    }

    /**
     * Does nothing until metadata is loaded. registerCreditClick passes true when a required
     * condition is still off.
     */
    fun additionalConditionsClick(needScrollToDeactivatedItem: Boolean = false) {
        currentState.meta?.let { meta ->
            navigation.globalRouter.navigateTo(
                Screen.AdditionalConditionsScreen(
                    meta.additionalConditions,
                    meta.additionalConditionsDisclaimer,
                    needScrollToDeactivatedItem
                )
            )
        }
    }

    fun creditLimitConditionClick() {
        currentState.meta?.let { meta ->
            try {
                // Index 0 is read as the limit condition link. A missing index is only logged.
                openLink(meta.mainConditions[0].link)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun creditCommissionConditionClick() {
        currentState.meta?.let { meta ->
            try {
                // Index 1 is read as the commission condition link. A missing index is only
                // logged.
                openLink(meta.mainConditions[1].link)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Updates the acceptance inside a copy of meta and clears the BKI error. When meta is null it
     * stays null.
     */
    fun bkiConditionChecked(isChecked: Boolean) {
        if (uiState.value.meta?.bkiCondition?.isActivated != isChecked) {
            updateUI {
                it.copy(
                    meta = it.meta?.copy(bkiCondition = it.meta.bkiCondition?.copy(isActivated = isChecked)),
                    hasBkiConditionError = false
                )
            }
        }
    }

    /**
     * Marks ESIA info as confirmed before the result arrives, so the flag stays true even when the
     * request fails. A failure only clears the client info.
     */
    fun getEsiaClientInfo(code: String) {
        updateUI { it.copy(isEsiaInfoConfirmed = true) }
        getEsiaBannerClientInfoUseCase(code) {
            it.apply {
                isSuccess { updateUI { model -> model.copy(esiaClientInfo = it) } }
                isFailure { updateUI { model -> model.copy(esiaClientInfo = null) } }
            }
        }
    }

    /**
     * Visible only for a non-default suggestion whose metadata has both marketingName and
     * shortName, or both blankId and recommend.
     */
    fun isAppealVisible(): Boolean {
        return currentState.suggestionId != SUGGESTION_DEFAULT &&
            ((currentState.meta?.marketingName != null && currentState.meta?.shortName != null) ||
                (currentState.meta?.blankId != null && currentState.meta?.recommend != null))
    }

    /**
     * A null disclaimer leaves meta unchanged, but conditions are still rechecked. The agreement
     * error is recomputed from the current switch state.
     */
    fun updateAdditionalConditions(disclaimer: AdditionalConditionsDisclaimerModel?) {
        if (disclaimer != null) {
            updateUI {
                it.copy(
                    meta = it.meta?.copy(additionalConditionsDisclaimer = disclaimer),
                    mainConditionsActivated = it.mainConditionsActivated,
                    validationConditionError = it.validationConditionError?.copy(
                        agreement = !it.mainConditionsActivated
                    ),
                )
            }
        }
        checkAdditionalConditions()
    }

    /**
     * Exposes the same underlying flow under the interface type. Each read of the property wraps
     * it in a new read-only view.
     */
    override val creditInfoUiModelState: StateFlow<CreditInfoUiModelStateV2>
        get() = _uiState.asStateFlow()

    /**
     * A failed request is ignored, so the banner keeps its previous visibility model.
     */
    fun loadEsiaBanner() {
        getEsiaBannerVisibilityUseCase(EsiaProductType.CREDIT.name) { result ->
            result.isSuccess { updateUI { state -> state.copy(esiaBannerVisibilityModel = it) } }
        }
    }

    /**
     * Acts only while the banner is shown. The viewed mark is sent only when the banner's
     * esiaAutoUpdateDocuments flag is set.
     */
    fun onEsiaBannerClick() {
        val esiaBannerVisibilityModel = uiState.value.esiaBannerVisibilityModel?.takeIf { it.isEsiaBannerShow }
        if (esiaBannerVisibilityModel != null) {
            if (esiaBannerVisibilityModel.esiaAutoUpdateDocuments) setEsiaBannerViewedUseCase(Unit)
            userActivityUseCase(Unit)
            openGosuslugiScreen(false)
        }
    }

    /**
     * borrowerProtection is true unless the selected code is "OFF". With no selection the code is
     * null, and null != "OFF" gives true. The income is truncated to Int.
     */
    fun openGosuslugiScreen(withoutUi: Boolean) {
        val state = uiState.value
        navigation.globalRouter.navigateTo(
            navigation.GosuslugiScreen(
                type = EsiaProductType.CREDIT,
                suggestionId = state.suggestionId,
                sum = state.currentAmount,
                term = state.currentTerm?.term,
                income = state.incomeClientData.totalSum?.toInt(),
                receiveNotifications = state.notificationServiceActivated,
                borrowerProtection = state.getSelectedInsuranceTypeWithPayment()?.code != "OFF",
                insurance = state.getSelectedInsuranceTypeWithPayment()?.code,
                inn = state.inn,
                contractAgree = state.mainConditionsActivated,
                bkiAgree = state.meta?.bkiCondition?.isActivated,
                withoutUi = withoutUi,
            )
        )
    }

    fun startObserveCreditState(model: CreditOrderPepConfirmModel) {
        // Loading is set on the calling thread before the polling coroutine starts.
        updateUI { it.copy(isLoading = true) }

        // The order state is polled on the IO dispatcher. Here the state changes go through the
        // StateFlow value setter.
        viewModelScope.launch(Dispatchers.IO) {
            CashCreditStateObserver(model, this@CashCreditViewModel).observe()
        }
    }

    private fun showEsiaDialog() {
        sendEvent(CashCreditEvents.EsiaDialog)
    }

    /**
     * Submit gates run in order, and each failing gate returns early. First, a missing mandatory
     * ESIA agreement shows the ESIA error; otherwise that error is hidden. Then input errors are
     * checked, then unaccepted additional conditions, then an unconfirmed ESIA banner. Only after
     * all of them does registration run.
     */
    fun registerCreditClick() {

        if (uiState.value.esiaBannerVisibilityModel?.isEsiaBannerShow == true &&
            uiState.value.esiaBannerVisibilityModel?.isEsiaAgreementMandatory == true &&
            !uiState.value.isEsiaInfoConfirmed
        ) {
            sendEvent(
                CashCreditEvents.EsiaError(
                    true,
                    uiState.value.esiaBannerVisibilityModel?.esiaWithoutAgreementText
                        ?: R.string.failure_try_action_later.toTextData()
                )
            )
            return
        } else {
            sendEvent(CashCreditEvents.EsiaError(isVisible = false, errorText = TextData.empty))
        }

        // All three checks run before hasErrors is read, so it sees fresh results for INN, BKI and
        // additional conditions.
        checkInn()
        checkBkiCondition()
        checkAdditionalConditions()

        // On errors, a missing insurance selection, an agreement that is off and missing income
        // are flagged together, so the user sees every one at once.
        if (currentState.hasErrors()) {
            updateUI {
                it.copy(
                    paymentError = it.getSelectedInsuranceTypeWithPayment().isNull(),
                    validationConditionError = ValidationConditionError(
                        !it.mainConditionsActivated,
                        it.incomeClientData.totalSum.isNull()
                    )
                )
            }
            return
        }

        // Reached only when hasErrors is false. Opens the conditions screen scrolled to the first
        // item that is off instead of submitting.
        if (uiState.value.additionalConditionErrorText.isNotNull()) {
            additionalConditionsClick(needScrollToDeactivatedItem = true)
            return
        }

        // While the banner is shown and ESIA info is not confirmed, the user is offered the ESIA
        // dialog before registration.
        if (!uiState.value.isEsiaInfoConfirmed &&
            uiState.value.esiaBannerVisibilityModel?.isEsiaBannerShow == true
        ) {
            showEsiaDialog()
            return
        }
        registerCredit()
    }

    /**
     * Nothing happens when getCreditData returns null because there is no term or metadata.
     * isProcessRegister is cleared on both outcomes, and success moves to OTP signing with the
     * returned file and sign operation.
     */
    private fun registerCredit() {
        getCreditData()?.run {
            updateUI { it.copy(isProcessRegister = true) }
            registerCreditByPepUseCase(this) { result ->
                result.result({ value ->
                    navigation.globalRouter.run {
                        updateUI { it.copy(isProcessRegister = false) }
                        navigateTo(
                            navigation.DocumentOtpVerificationScreen(
                                "REQUEST_SIGN_PEP_KEY_CASH_CREDIT",
                                "SIGN_PEP_KEY_CASH_CREDIT",
                                SignDocumentType.SignRegisterCreditOrderWithSecondDocument(
                                    value.file,
                                    value.signOperationCreate
                                ),
                                TextData.set(R.string.claim_waiting_signing),
                                TextData.set(R.string.claim_sign_short)
                            )
                        )
                    }
                }, { failure ->
                    updateUI { it.copy(isProcessRegister = false) }
                    // The error dialog is sent with exitAfterCancel false, so the user stays on
                    // the form and can retry.
                    sendDialogError(failure.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later), false)
                })
            }
        }
    }

    /**
     * Returns null without a selected term or metadata. The BKI condition is appended after the
     * disclaimer conditions. Insurance is "OFF" when there are no insurance options, and otherwise
     * the selected code, or null when none is selected.
     */
    private fun getCreditData(): RegisterCreditData? {
        return uiState.value.let { state ->
            state.currentTerm?.let { currentTerm ->
                state.meta?.let { meta ->
                    val amount = state.currentAmount.toDouble()
                    val term = currentTerm.term
                    val isNotNeedAgreeTermsTariff = state.notificationServiceActivated
                    val terms = meta.additionalConditionsDisclaimer.conditions.toMutableList()
                    meta.bkiCondition?.run {
                        terms.add(this)
                    }
                    val insuranceCode =
                        if (state.insuranceTypeWithPaymentList.isEmpty()) "OFF"
                        else state.getSelectedInsuranceTypeWithPayment()?.code

                    // The entered total income is sent both as the total and as the confirmed sum,
                    // and isClientIncomeConfirm is always true.
                    RegisterCreditData(
                        amount = amount,
                        term = term,
                        notificationServiceActivated = isNotNeedAgreeTermsTariff,
                        disclaimerConditions = terms,
                        insuranceType = insuranceCode,
                        cardTypeId = meta.cardTypeId,
                        suggestionId = state.suggestionId,
                        clientTotalIncomeSum = state.incomeClientData.totalSum,
                        isClientIncomeConfirm = true,
                        clientConfirmIncomeSum = state.incomeClientData.totalSum,
                        inn = state.inn
                    )
                }
            }
        }
    }

    /**
     * SUGGESTION_DEFAULT marks the absence of a suggestion in setSuggestionId and isAppealVisible.
     * INN_LENGTH is the only non-empty INN length checkInn accepts.
     */
    companion object {
        const val SUGGESTION_DEFAULT = -1
        const val INN_LENGTH = 12
    }
}
