/*
 * Drives the front-office credit card application form: it holds the amount slider, the income and
 * INN fields, the delivery choice, the optional services and the consents, and the Gosuslugi
 * (ESIA) banner state, and turns them into an issue request. setInfo must run first, because it
 * stores the product, payment system and suggestion that the form load and every later request
 * read. issueCardClick runs all field checks, applies the ESIA agreement gate and then calls the
 * create use case; on success it opens OTP signing of the returned document. State changes go
 * through updateViewState copies, but the service items and the form's disclaimer condition models
 * are also changed in place, so both have to be kept consistent.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.domain.IssueCreditCardFrontUserActivityUseCase
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.CreateIssueCreditCardFrontUseCase
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCreditCardOrderInfoStateUseCase
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetIssueCreditCardFormFrontUseCase
import ru.melsarel.brs2.feature_issue_card.model.IssueCardFormModel
import ru.melsarel.brs2.feature_issue_card.model.IssueCreditCardFrontResultModel
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCardFormResult
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardEvents
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardUiState
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.feature_issue_card.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.EsiaDraftModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * Three of the injected collaborators are internal rather than private, so other code in the
 * module can reach them through this instance.
 */
internal class IssueCreditCardFrontViewModel @Inject constructor(
    private val navigation: IssueCardNavDependencies,
    private val getIssueCreditCardFormUseCase: GetIssueCreditCardFormFrontUseCase,
    private val setEsiaBannerViewedUseCase: SetEsiaBannerViewedUseCase,
    internal val getEsiaBannerVisibilityUseCase: GetEsiaBannerVisibilityUseCase,
    private val createIssueCreditCardFrontUseCase: CreateIssueCreditCardFrontUseCase,
    internal val getCreditCardOrderInfoStateUseCase: GetCreditCardOrderInfoStateUseCase,
    private val getEsiaDraftUseCase: GetEsiaDraftUseCase,
    private val getEsiaBannerClientInfoUseCase: GetEsiaBannerClientInfoUseCase,
    private val userActivityUseCase: IssueCreditCardFrontUserActivityUseCase,
    internal val gosusugiUserActivityUseCase: GosusugiUserActivityUseCase
) : BaseStateViewModel<IssueCreditCardUiState, IssueCreditCardEvents>() {

    /**
     * Read only in openGosuslugiScreen, as the phone fallback; the other methods take the form
     * from the state's formResult instead.
     */
    var form: IssueCardFormModel? = null
    /**
     * Stays 0 until setInfo stores the real product id.
     */
    private var productId: Int = 0
    /**
     * Null until setInfo runs, and loadCardForm does nothing while it is null.
     */
    private var paymentSystem: PaymentSystem? = null
    /**
     * -1 means no credit suggestion, and every request or navigation call maps it to null.
     */
    private var suggestionId = -1
    /**
     * Filled by getEsiaDraft and applied to the state by setDraftInfo.
     */
    internal var esiaDraft: EsiaDraftModel? = null
    /**
     * Only ever set to true, after a click whose validation failed; it is passed as showError to
     * the additional conditions screen.
     */
    private var issueCardWasClicked = false
    /**
     * Set by setAmount when a typed amount moves the slider, so that the setProgress call that
     * follows keeps the typed amount instead of a rounded one; setProgress clears it.
     */
    private var setAmountByUserInput = false
    override val _viewState: MutableStateFlow<IssueCreditCardUiState> = MutableStateFlow(
        IssueCreditCardUiState()
    )
    /**
     * A StateFlow seeded with an Empty event is used as the shared flow, so a collector first
     * receives the latest event.
     */
    override val _eventsState: MutableSharedFlow<EventData<IssueCreditCardEvents>> = MutableStateFlow(
        EventData(IssueCreditCardEvents.Empty)
    )

    /**
     * Binds six of the use cases to viewModelScope before any of them is invoked by the methods
     * below.
     */
    init {
        getIssueCreditCardFormUseCase.init(viewModelScope)
        getEsiaBannerVisibilityUseCase.init(viewModelScope)
        setEsiaBannerViewedUseCase.init(viewModelScope)
        createIssueCreditCardFrontUseCase.init(viewModelScope)
        getEsiaDraftUseCase.init(viewModelScope)
        getEsiaBannerClientInfoUseCase.init(viewModelScope)
    }

    /**
     * Flags an error only when the user chose to confirm income and left the amount at zero; for
     * example, canConfirmIncome false with 0.0 gives no error.
     */
    private fun checkConfirmedMonthlyIncome() {
        updateViewState { state ->
            state.copy(
                hasConfirmedMonthlyIncomeError = state.canConfirmIncome && state.confirmedMonthlyIncome.amount == 0.0,
            )
        }
    }

    /**
     * switchDeliveryMethod sets exactly one of the two flags, so this error can appear only before
     * any delivery choice is made.
     */
    private fun checkDeliveryMethod() {
        updateViewState {
            it.copy(
                hasDeliveryMethodError = !it.isCourierDelivery && !it.isDeliveryToBank
            )
        }
    }

    /**
     * Branch delivery needs a chosen branch; courier delivery is not checked here.
     */
    private fun checkFilialDelivery() {
        updateViewState {
            it.copy(
                hasFilialDeliveryError = it.isDeliveryToBank && it.filialAddress == null
            )
        }
    }

    /**
     * An empty INN is treated as optional; otherwise it must be exactly INN_LENGTH characters, so
     * a 10-character value is flagged.
     */
    private fun checkInn() {
        updateViewState { state ->
            if (state.inn.isEmpty()) return@updateViewState state.copy(hasInnError = false)

            state.copy(
                hasInnError = state.inn.length != INN_LENGTH
            )
        }
    }

    /**
     * A zero monthly income is the only value treated as invalid.
     */
    private fun checkMonthlyIncome() {
        updateViewState {
            it.copy(
                hasMonthlyIncomeError = it.monthlyIncome.amount == 0.0
            )
        }
    }

    /**
     * Only the first OperationsAlerts entry is checked; if there is none, nothing is updated and
     * the previous flag stays.
     */
    private fun checkPhones() {
        viewState.value.servicesList.filterIsInstance<Services.OperationsAlerts>().firstOrNull()
            ?.let { alerts ->
                val hasErrorOnPhoneNumber = alerts.isChecked && alerts.phone.length != 10
                updateViewState {
                    it.copy(
                        hasAlertPhoneNumberError = hasErrorOnPhoneNumber
                    )
                }
                // The error is written onto the mutable item as well, because the list item
                // carries its own error display state.
                alerts.isErrorState = hasErrorOnPhoneNumber
            }
    }

    private fun checkServices() {
        val hasError =
            if (viewState.value.bkiCondition != null) viewState.value.bkiCondition?.isChecked == false
            else false
        val hasMainConditionError = viewState.value.mainCondition.isChecked.not()
        updateViewState {
            it.copy(
                bkiCondition = it.bkiCondition?.copy(errorState = hasError),
                mainCondition = it.mainCondition.copy(errorState = hasMainConditionError)
            )
        }
    }

    /**
     * Maps each disclaimer condition code to its activation; the result is empty without a
     * disclaimer, and for a repeated code the last entry wins.
     */
    private fun getDisclaimerConditionsMap(form: IssueCardFormModel): Map<String, Boolean> {
        return buildMap {
            form.additionalConditionsDisclaimer?.conditions?.forEach {
                put(it.code, it.isActivated)
            }
        }
    }

    /**
     * Collects the ids of the checked insurance entries in list order, for the request.
     */
    private fun getInsuranceList(): List<Int> {
        val insuranceProgramsListId = mutableListOf<Int>()
        viewState.value.servicesList.forEach {
            if (it is Services.Insurance && it.isChecked) {
                insuranceProgramsListId.add(it.id)
            }
        }
        return insuranceProgramsListId
    }

    /**
     * Null until formResult holds a loaded form.
     */
    private fun getResultForm(): IssueCardFormModel? {
        return (viewState.value.formResult as? IssueCardFormResult.Form)?.form
    }

    /**
     * Rebuilds the service list from the form: the all-services toggle, an unchecked SMS alerts
     * entry that starts with the form's phone, and one unchecked entry per insurance program. The
     * collapsed list holds only the toggle.
     */
    internal fun initServicesList(form: IssueCardFormModel) {
        // The same AllServices object goes into both lists, so toggling it changes both.
        val allServices = Services.AllServices(false)
        val list = mutableListOf<Services>()
        val listAlt = mutableListOf<Services>()
        list.add(allServices)
        listAlt.add(allServices)
        list.add(
            Services.OperationsAlerts(
                false,
                form.mobilePhone,
                false,
                hint = form.hintOperationAlerts,
                description = form.descriptionOperationAlerts.replace("&nbsp;", " ")
            )
        )

        form.insurancePrograms?.forEach { insurance ->
            list.add(
                Services.Insurance(
                    false,
                    insurance.insuranceId,
                    insurance.insuranceName,
                    insurance.insuranceUnderlineHint,
                    insurance.insuranceHint.replace("&nbsp;", " ")
                )
            )
        }

        // Without a BKI condition in the form this stays null, which turns off the BKI checks in
        // checkServices and isAvailableToCreateIssueCard.
        val bkiCondition = form.bkiCondition?.let {
            IssueCreditCardUiState.BkiCondition(
                it.isActivated,
                it.text?.isString() ?: "",
                it.deniedText?.isString() ?: it.title.isString() ?: ""
            )
        }
        updateViewState {
            it.copy(
                servicesList = list,
                collapsedServicesList = listAlt,
                bkiCondition = bkiCondition,
            )
        }
    }

    /**
     * Reads only flags that the check functions set, so it has to run after them. The delivery
     * clause also needs an address of the matching kind: for example, courier delivery with no
     * courier address returns false even when every flag is clear.
     */
    private fun isAvailableToCreateIssueCard(cardContractDisclaimer: DisclaimerConditionItemModel): Boolean {
        val value = viewState.value
        return (value.bkiCondition == null || !value.bkiCondition.errorState)
                && !value.mainCondition.errorState
                && !value.hasMonthlyIncomeError
                && !value.hasAlertPhoneNumberError
                && !value.hasFilialDeliveryError
                && !value.hasDeliveryMethodError
                && cardContractDisclaimer.isActivated
                && (value.isCourierDelivery.not() && value.filialAddress != null
                || value.isCourierDelivery && value.courierAddress != null)
                && (value.canConfirmIncome.not() || !value.hasConfirmedMonthlyIncomeError)
                && value.hasInnError.not()
    }

    /**
     * Does nothing until setInfo has set the payment system; the optional amount is passed on to
     * the form-loaded handler along with the result.
     */
    private fun loadCardForm(amount: Int? = null) {
        paymentSystem?.let { paySys ->
            getIssueCreditCardFormUseCase(
                IssueCreditCardData(
                    productId,
                    PaymentSystem.nameDTO(paySys),
                    if (suggestionId != -1) suggestionId else null
                )
            ) {
                // The success handler runs in a new coroutine in viewModelScope; a failure only
                // clears the loading flag.
                it.isSuccess { formResult ->
                    // the form's handler also takes its courier addresses and INN
                    viewModelScope.launch { onCardFormLoaded(formResult, amount) }
                }
                    .isFailure { updateViewState { state -> state.copy(isLoading = false) } }
            }
        }
    }

    /**
     * Only success changes state; after a failure the banner model stays null, which skips the
     * ESIA gate in issueCardClick and makes onEsiaBannerClick a no-op.
     */
    private fun loadEsiaBanner() {
        getEsiaBannerVisibilityUseCase("CARD") {
            it.isSuccess { banner ->
                updateViewState { state -> state.copy(esiaBannerVisibilityModel = banner) }
            }
        }
    }

    /**
     * Builds the issue request from the current state and the given form.
     */
    private fun makeCreateIssueCreditCardData(form: IssueCardFormModel): RequestIssueCreditCardFront {
        return viewState.value.let {
            RequestIssueCreditCardFront(
                displayProductId = productId,
                filialId = (if (it.isCourierDelivery) it.courierAddress?.filialId?.toLong() else it.filialAddress?.frontId),
                paymentSystem = PaymentSystem.nameDTO(paymentSystem),
                currencyCode = form.currencies.first().code,
                limit = it.currentAmount.amount.toInt(),
                activatedSmsService = it.servicesList.filterIsInstance<Services.OperationsAlerts>().firstOrNull()?.isChecked
                    ?: false,
                mobilePhone = it.servicesList.filterIsInstance<Services.OperationsAlerts>().firstOrNull()?.phone
                    ?: form.mobilePhone,
                agrUse = true,
                agrBankConditions = true,
                insurancePrograms = getInsuranceList(),
                courierAddress = if (it.isCourierDelivery) it.courierAddress?.addressParams?.toDTO() else null,
                disclaimerConditions = getDisclaimerConditionsMap(form),
                clientTotalIncomeSum = it.monthlyIncome.amount.toInt(),
                isClientIncomeConfirm = it.canConfirmIncome,
                clientConfirmIncomeSum = it.confirmedMonthlyIncome.amount.toInt(),
                inn = it.inn
            )
        }
    }

    /**
     * replaceScreen puts the confirmation screen in place of the current one, so back does not
     * return to this form.
     */
    internal fun navigateToClientInfoConfirmationScreen(contractId: Int) {
        navigation.globalRouter.replaceScreen(navigation.ClientInfoConfirmationScreen(contractId))
    }

    /**
     * backTo drops every screen above the main screen.
     */
    internal fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * Its parameter names match the draft fields that setDraftInfo reads: income, phone number,
     * delivery office and courier address index.
     */
    private fun openGosuslugiScreen() {
        val value = viewState.value
        navigation.globalRouter.navigateTo(
            navigation.GosuslugiScreen(
                suggestionId = if (suggestionId != -1) suggestionId else null,
                displayId = productId,
                paymentSystem = PaymentSystem.nameDTO(paymentSystem),
                sum = value.currentAmount.amount.toInt(),
                income = value.monthlyIncome.amount.toInt(),
                phoneNumber = value.servicesList
                    .filterIsInstance<Services.OperationsAlerts>()
                    .firstOrNull()?.phone ?: form?.mobilePhone,
                deliveryOffice = if (value.isCourierDelivery.not()) {
                    // Only branch delivery sends an office and only courier delivery sends an
                    // address index; both are narrowed to Int.
                    value.filialAddress?.frontId?.toInt()
                } else {
                    null
                },
                courierAddressIndex = if (value.isCourierDelivery) {
                    value.courierAddress?.filialId?.toInt()
                } else {
                    null
                }
            )
        )
    }

    /**
     * Does nothing when the result has no document; the keys given here pair the signing request
     * with its result.
     */
    internal fun openOtpVerificationScreen(result: IssueCreditCardFrontResultModel) {
        result.document?.let {
            navigation.globalRouter.navigateTo(
                navigation.DocumentOtpVerificationScreen(
                    requestKey = "REQUEST_SIGN_PEP_KEY_CASH_CREDIT",
                    resultKey = "SIGN_PEP_KEY_CASH_CREDIT",
                    documentType = SignDocumentType.SignIssueCreditCardFront(it, result.createResult),
                    title = TextData.set(R.string.claim_waiting_signing),
                    agreeButton = TextData.set(R.string.claim_sign_short)
                )
            )
        }
    }

    /**
     * Applies a loaded ESIA draft to the form.
     */
    internal fun setDraftInfo() {
        esiaDraft?.let { draft ->
            updateViewState {
                it.copy(
                    courierAddress = it.addresses.find { address ->
                        draft.courierAddressIndex?.let { index ->
                            address.filialId == index.toLong()
                        } ?: false
                    },
                    monthlyIncome = it.monthlyIncome.copy(
                        amount = draft.income?.toDouble() ?: it.monthlyIncome.amount
                    )
                )
            }
            // A draft that has an office selects branch delivery, and any other draft selects
            // courier delivery; this also reruns both delivery checks.
            switchDeliveryMethod(draft.deliveryOffice.isNotNull())
            // setPhoneNumber strips prefixes and rechecks the phone.
            draft.phoneNumber?.let { setPhoneNumber(it) }
        }

    }

    /**
     * Ignored unless the result is a loaded form.
     */
    internal fun setInitAmount(success: IssueCardFormResult) {
        if (success is IssueCardFormResult.Form) {
            // A suggestion limit wins, then the first limit's default, then 0.0; for example, with
            // no suggestion and a default of 50000 the amount is 50000, which setAmount then
            // clamps.
            val amount = success.form.suggestionLimit?.toDouble() ?: success.form.limits?.firstOrNull()?.defaultLimit ?: 0.0
            setAmount(viewState.value.currentAmount.copy(amount))
        }
    }

    /**
     * Turns loading on; both outcomes of the create call turn it off again.
     */
    private fun startCreatingIssueCreditCard(form: IssueCardFormModel) {
        updateViewState { it.copy(isLoading = true) }
        createIssueCreditCardFrontUseCase(makeCreateIssueCreditCardData(form)) {
            it.isSuccess { result ->
                updateViewState { state -> state.copy(isLoading = false) }
                openOtpVerificationScreen(result)
            }
                .isFailure { updateViewState { state -> state.copy(isLoading = false) } }
        }
    }

    /**
     * Opens the additional conditions screen only when a form is loaded and has a disclaimer.
     */
    fun additionalConditionsClick() {
        viewState.value.formResult.let { formResult ->
            if (formResult is IssueCardFormResult.Form) {
                val form = formResult.form
                form.additionalConditionsDisclaimer?.let { disclaimer ->
                    navigation.globalRouter.navigateTo(
                        Screen.CardAdditionalConditionsScreen(
                            form.mainConditions,
                            form.additionalConditions ?: emptyList(),
                            additionalConditionsDisclaimer = disclaimer,
                            showError = issueCardWasClicked
                        )
                    )
                }
            }

        }
    }

    /**
     * A repeated value is ignored; a real change also clears the BKI error. With no BKI condition
     * the copy stays null.
     */
    fun bkiCheck(isChecked: Boolean) {
        if (viewState.value.bkiCondition?.isChecked == isChecked) return
        updateViewState { state ->
            state.copy(
                bkiCondition = state.bkiCondition?.copy(
                    isChecked = isChecked,
                    errorState = false
                )
            )
        }
    }

    /**
     * Sets every Conditions item to match the CARD_CONTRACT activation, changing the items in
     * place. It returns the index of the last such item while the list is expanded, and -1 when it
     * is collapsed, when there is no such item, or when no CARD_CONTRACT condition exists.
     */
    fun checkAdditionalConditionsRequirements(): Int {
        var itemPosition = -1
        getResultForm()?.additionalConditionsDisclaimer?.conditions?.firstOrNull {
            it.code == "CARD_CONTRACT"
        }?.let { cardContractDisclaimer ->
            for (i in 0..<viewState.value.servicesList.size) {
                val item = viewState.value.servicesList[i]
                if (item is Services.Conditions) {
                    // An unchecked item that shows an error loses the error once the contract
                    // becomes activated.
                    if (item.isChecked.not() && item.isErrorState && cardContractDisclaimer.isActivated) {
                        item.isErrorState = false
                    }
                    item.isChecked = cardContractDisclaimer.isActivated

                    if (viewState.value.servicesListIsExpanded) {
                        itemPosition = i
                    }
               }
            }
        }
        return itemPosition
    }

    /**
     * Changes the form's condition models in place and emits no new state.
     */
    fun contractsConditionCheck(isChecked: Boolean) {
        getResultForm()?.additionalConditionsDisclaimer?.conditions?.forEach {
            it.isActivated = isChecked
        }
    }

    fun expandOrCollapseServices() {
        updateViewState { state ->
            state.copy(
                servicesListIsExpanded = !state.servicesListIsExpanded
            )
        }
    }

    /**
     * A success marks the ESIA info as confirmed, which lifts the mandatory-agreement block in
     * issueCardClick; the returned data is not used.
     */
    fun getEsiaClientInfo(code: String) {
        updateViewState { it.copy(isEsiaLoading = true) }
        getEsiaBannerClientInfoUseCase(code) {
            it.isSuccess {
                updateViewState { state -> state.copy(isEsiaLoading = false, isEsiaInfoConfirmed = true) }
            }
                .isFailure { updateViewState { state -> state.copy(isEsiaLoading = false) } }
        }
    }

    /**
     * Shows loading while the draft loads, and on success stores it and applies it to the form.
     */
    fun getEsiaDraft(draftId: Int) {
        updateViewState { it.copy(isLoading = true) }
        getEsiaDraftUseCase(draftId) {
            it.isSuccess { draft ->
                esiaDraft = draft
                setDraftInfo()
                updateViewState { state -> state.copy(isLoading = false) }
            }
                .isFailure { updateViewState { state -> state.copy(isLoading = false) } }
        }
    }

    /**
     * Every check runs, even after an earlier one fails, so all field errors show at once.
     */
    fun issueCardClick() {
        checkDeliveryMethod()
        checkFilialDelivery()
        checkMonthlyIncome()
        checkConfirmedMonthlyIncome()
        checkPhones()
        checkServices()
        checkInn()
        // The issue stops here when the banner is shown, the agreement is mandatory and the ESIA
        // info is not yet confirmed.
        if (viewStateValue.esiaBannerVisibilityModel?.isEsiaBannerShow == true
            && viewStateValue.esiaBannerVisibilityModel?.isEsiaAgreementMandatory == true
            && viewStateValue.isEsiaInfoConfirmed == false
        ) {
            // The condition above already proves the model is non-null, so this block runs and
            // returns every time it is reached.
            viewStateValue.esiaBannerVisibilityModel?.apply {
                sendEvent(
                    IssueCreditCardEvents.EsiaError(
                        isVisible = true,
                        errorText = this.esiaWithoutAgreementText
                            ?: R.string.failure_try_action_later.toTextData()
                    )
                )
                return
            }
        } else {
            // Hides any ESIA error shown by an earlier click.
            sendEvent(
                IssueCreditCardEvents.EsiaError(
                    isVisible = false,
                    errorText = TextData.empty
                )
            )
        }
        val resultForm = getResultForm()

        // Nothing further happens unless the form has a CARD_CONTRACT condition; in that case even
        // issueCardWasClicked is left as it was.
        resultForm?.additionalConditionsDisclaimer?.conditions?.let { conditions ->
            conditions.firstOrNull {
                it.code == "CARD_CONTRACT"
            }?.let {
                if (isAvailableToCreateIssueCard(it)) {
                    return startCreatingIssueCreditCard(resultForm)
                } else {
                    // Marks the failed attempt, so the additional conditions screen opens with its
                    // errors shown.
                    issueCardWasClicked = true
                }
            }
        }
    }

    /**
     * Checking or unchecking the main consent sets every disclaimer condition, required or not, to
     * the same value; the error shows while it is unchecked.
     */
    fun mainConditionCheck(isChecked: Boolean) {
        if (viewState.value.mainCondition.isChecked == isChecked) return

        (viewState.value.formResult as? IssueCardFormResult.Form)?.form?.let { form ->
            form.additionalConditionsDisclaimer?.conditions?.forEach {
                it.isActivated = isChecked
            }
        }

        updateViewState { it.copy(mainCondition = it.mainCondition.copy(isChecked = isChecked, errorState = !isChecked)) }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    /**
     * Pushes any Cicerone screen onto the global router.
     */
    fun navigateTo(screen: com.github.terrakok.cicerone.Screen) {
        navigation.globalRouter.navigateTo(screen)
    }

    /**
     * Does nothing until courier addresses have been loaded into the state.
     */
    fun navigateToCourierAddressesScreen(requestKey: String, resultKey: String) {
        val addresses = viewState.value.addresses
        if (addresses.isNotEmpty()) {
            navigation.globalRouter.navigateTo(
                Screen.CourierAddressesScreen(addresses, requestKey, resultKey)
            )
        }
    }

    fun navigateToPdfViewerScreen(link: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(link))
    }

    /**
     * Passes an empty phone when the service list has no alerts entry.
     */
    fun navigateToSetPhoneScreen(requestKey: String, resultKey: String, title: TextData) {
        navigation.globalRouter.navigateTo(
            navigation.SetPhoneNumberScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                phone = viewState.value.servicesList
                    .filterIsInstance<Services.OperationsAlerts>().firstOrNull()?.phone ?: "",
                title = title
            )
        )
    }

    fun navigateToUserPassportScreen() {
        navigation.globalRouter.navigateTo(navigation.UserPassportScreen())
    }

    /**
     * Does nothing without a banner model or when the banner is hidden.
     */
    fun onEsiaBannerClick() {
        viewState.value.esiaBannerVisibilityModel?.apply {
            if (!this.isEsiaBannerShow) return
            // Marks the banner as viewed only when automatic document update is set.
            if (this.esiaAutoUpdateDocuments) {
                setEsiaBannerViewedUseCase(Unit)
            }
            userActivityUseCase(Unit)
            openGosuslugiScreen()
        }
    }

    /**
     * Clamps a typed amount to the first limit's range and moves the slider to match; without
     * limits nothing changes.
     */
    fun setAmount(newAmount: ProductBalance) {
        var progress = viewState.value.currentProgress
        var localNewAmount = viewState.value.currentAmount
        getResultForm()?.limits?.firstOrNull()?.let {
            val amount = when {
                newAmount.amount > it.maxLimit -> {
                    it.maxLimit
                }
                newAmount.amount < it.minLimit -> {
                    it.minLimit
                }
                else -> {
                    newAmount.amount
                }
            }
            if (amount != localNewAmount.amount) {
                localNewAmount = localNewAmount.copy(amount = amount)
            }
            //Тут логика "приклеивания" ползунка к минимальной и максимальной суммам
            val newProgress = (((amount - it.minLimit.toInt())
                    / ((it.maxLimit - it.minLimit) / 100))).toInt()
            if (progress != newProgress) {
                // Tells the setProgress call that follows this slider move to keep the clamped
                // amount instead of a rounded one.
                setAmountByUserInput = true
                progress = newProgress
            }
            updateViewState { state ->
                state.copy(
                    currentAmount = localNewAmount,
                    currentProgress = progress
                )
            }
        }
    }

    /**
     * Lets the screen set or clear the typed-amount flag itself.
     */
    fun setAmountByUserInput(isAmountChangedByInput: Boolean) {
        setAmountByUserInput = isAmountChangedByInput
    }

    /**
     * Toggling does not clear an existing confirmed-income error; issueCardClick checks it again.
     */
    fun setCanConfirmMonthlyIncome(canConfirm: Boolean) {
        updateViewState {
            it.copy(
                canConfirmIncome = canConfirm
            )
        }
    }

    /**
     * An equal amount is ignored; a new one clears the error until the next issue click.
     */
    fun setConfirmedMonthlyIncome(amount: ProductBalance) {
        if (viewState.value.confirmedMonthlyIncome.amount == amount.amount) return

        updateViewState {
            it.copy(
                confirmedMonthlyIncome = amount,
                hasConfirmedMonthlyIncomeError = false
            )
        }
    }

    /**
     * Compared by equality; an equal model emits no state.
     */
    fun setCourierAddress(courierAddressModel: CourierAddressModel?) {
        if (courierAddressModel != viewState.value.courierAddress) {
            updateViewState { state -> state.copy(courierAddress = courierAddressModel) }
        }
    }

    /**
     * Branches are compared by id; the check runs again so a stale branch error clears at once.
     */
    fun setFilial(filialBranch: FilialBranch) {
        if (filialBranch.id == viewState.value.filialAddress?.id) return

        updateViewState { it.copy(filialAddress = filialBranch) }
        checkFilialDelivery()
    }

    /**
     * @param productId - ID продукта кредитной карты.
     * @param paymentSystem - Платежная система.
     * @param amount - Сумма выдачи кредитной карты (Необязательный параметр).
     * @param suggestionId - ID кредитного предложения (Необязательный параметр).
     */
    fun setInfo(
        productId: Int,
        paymentSystem: PaymentSystem,
        amount: Int? = null,
        suggestionId: Int = -1
    ) {
        // These fields must be set before loadCardForm, which reads all three.
        this.productId = productId
        this.paymentSystem = paymentSystem
        this.suggestionId = suggestionId
        loadCardForm(amount)
        loadEsiaBanner()
    }

    /**
     * Editing clears the INN error; length is checked only when the user issues the card.
     */
    fun setInn(inn: String) {
        if (viewState.value.inn != inn) {
            updateViewState { state ->
                state.copy(
                    inn = inn,
                    hasInnError = false
                )
            }
        }
    }

    /**
     * An equal amount is ignored; a new one clears the income error.
     */
    fun setMonthlyIncome(amount: ProductBalance) {
        if (viewState.value.monthlyIncome.amount == amount.amount) return

        updateViewState {
            it.copy(
                monthlyIncome = amount,
                hasMonthlyIncomeError = false
            )
        }
    }

    /**
     * Writes the stripped number into the first alerts entry in place and returns its index.
     */
    fun setPhoneNumber(phoneNumber: String): Int {
        viewState.value.servicesList.let {
            for (i in 0..<it.size) {
                // The raw input is compared, so the number is not written and -1 is returned when
                // the entry's phone already equals it or when there is no alerts entry.
                if ((it[i] as? Services.OperationsAlerts)?.phone != phoneNumber) {
                    it[i].apply { (this as? Services.OperationsAlerts)?.let {
                        (this as? Services.OperationsAlerts)?.phone = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber)
                        checkPhones()
                        return i
                    } }
                }
            }
        }
        return -1
    }

    /**
     * Maps a slider position of 0 to 100 onto an amount: step = (max - min) / 100. For example,
     * min 10000, max 305000 and progress 33 give 107350, which rounds to 108000.
     */
    fun setProgress(progress: Int) {
        var newProgress = viewState.value.currentProgress
        var localNewAmount = viewState.value.currentAmount

        getResultForm()?.limits?.firstOrNull()?.let { limits ->
            if (progress != viewState.value.currentProgress) {
                newProgress = progress
            }
            val amount = limits.minLimit.toInt() + ((limits.maxLimit - limits.minLimit) / 100) * progress
            // Round up to the nearest thousand, capped by the maximum limit
            val roundedAmount = if ((Math.ceil(amount / 1000.0) * 1000.0) < limits.maxLimit) Math.ceil(amount / 1000.0) * 1000.0 else limits.maxLimit

            // A typed amount, flagged by setAmount, is left unchanged, and only the progress is
            // stored.
            if (localNewAmount.amount != roundedAmount
                && !setAmountByUserInput
            ) {
                localNewAmount = localNewAmount.copy(roundedAmount)
            }

            // The flag applies to a single slider event and is cleared even when no limits change
            // the amount.
            setAmountByUserInput = false

            updateViewState { state ->
                state.copy(
                    currentAmount = localNewAmount,
                    currentProgress = newProgress
                )
            }
        }
    }

    /**
     * Sets loading before the polling coroutine starts.
     */
    fun startObserveCreditState(model: CreditOrderPepConfirmModel) {
        updateViewState { state -> state.copy(isLoading = true) }
        // Runs on the IO dispatcher; observeCreditState polls the order state and shows the
        // outcome.
        viewModelScope.launch(Dispatchers.IO) {
            observeCreditState(model)
        }
    }

    /**
     * Checks the all-services toggle only when every other entry except BKI conditions is checked;
     * for example, one unchecked insurance clears it. The toggle is changed in place, and the
     * phone is checked again afterwards.
     */
    fun switchAdditionalService() {
        var switch = true
        viewState.value.servicesList.forEach {
            if (it !is Services.BkiCondition && it !is Services.AllServices) {
                if (!switch || !it.isChecked) {
                    switch = false
                }
            }
        }
        viewState.value.servicesList.filterIsInstance<Services.AllServices>().firstOrNull()?.isChecked = switch
        checkPhones()
    }

    /**
     * Sets every entry, the toggle and alerts included, to the same value; errors are cleared only
     * when checking. Conditions entries also push the value to all disclaimer conditions.
     */
    fun switchAllServices(isChecked: Boolean) {
        viewState.value.servicesList.forEach { services ->
            services.isChecked = isChecked
            if (services is Services.Conditions) {
                if (isChecked) {
                    services.isErrorState = false
                }
                contractsConditionCheck(services.isChecked)
            }
            if (services is Services.BkiCondition && isChecked) {
                services.isErrorState = false
            }
        }
        checkPhones()
    }

    /**
     * Sets exactly one delivery flag, then reruns both delivery checks so their errors update at
     * once.
     */
    fun switchDeliveryMethod(isDeliveryToBank: Boolean) {
        updateViewState {
            it.copy(
                isCourierDelivery = isDeliveryToBank.not(),
                isDeliveryToBank = isDeliveryToBank
            )
        }
        checkDeliveryMethod()
        checkFilialDelivery()
    }

    /**
     * Copies activations from the updated disclaimer by code; codes missing from it keep their old
     * value.
     */
    fun updateDisclaimer(updatedDisclaimer: AdditionalConditionsDisclaimerModel) {
        (viewState.value.formResult as? IssueCardFormResult.Form)?.form?.let { form ->
            form.additionalConditionsDisclaimer?.let { disclaimer ->
                var isFirstRequired = false
                // Starts from the current main consent and is replaced by the first required
                // condition, then ANDed with each later required one.
                var isAllRequiredChecked = viewState.value.mainCondition.isChecked
                disclaimer.conditions.forEach { oldModel ->
                    val newModel =
                        updatedDisclaimer.conditions.find { it.code == oldModel.code }
                    oldModel.isActivated = newModel?.isActivated ?: oldModel.isActivated
                    if (oldModel.isRequired) {
                        if (!isFirstRequired) {
                            isFirstRequired = true
                            isAllRequiredChecked = oldModel.isActivated
                        } else {
                            isAllRequiredChecked =
                                isAllRequiredChecked && oldModel.isActivated
                        }
                    }
                    // The main consent takes only the required conditions up to and including
                    // CARD_CONTRACT in list order; for example, [A required on, CARD_CONTRACT
                    // required off] gives unchecked with an error.
                    if (oldModel.code == "CARD_CONTRACT") {
                        updateViewState {
                            it.copy(
                                mainCondition = it.mainCondition.copy(
                                    isChecked = isAllRequiredChecked,
                                    errorState = !isAllRequiredChecked
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The only INN length checkInn accepts.
         */
        const val INN_LENGTH = 12

    }
}
