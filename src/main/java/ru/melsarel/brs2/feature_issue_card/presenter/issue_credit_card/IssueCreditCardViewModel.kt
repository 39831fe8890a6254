/*
 * Drives a credit card order form: setInfo stores the product and payment system, then loads the
 * form and the courier addresses through use cases whose callbacks fill the state flows. A loaded
 * form sets the starting limit and builds the list of optional services, which the screen shows
 * collapsed or expanded. User handlers update the flows and clear matching error flags.
 * issueCardClick runs all checks, then builds the request from the current state and sends it. A
 * successful result opens the document signing screen. Limit amount and slider progress are two
 * flows kept in step by setAmount and setProgress.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlin.math.ceil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.CreateIssueCreditCardUseCase
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCourierAddressesUseCase
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetIssueCreditCardFormUseCase
import ru.melsarel.brs2.feature_issue_card.model.IssueCardFormModel
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreateIssueCreditCardData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreateIssueCreditCardResult
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCardFormResult
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services
import ru.melsarel.brs2.feature_issue_card.model.state.CourierAddressesState
import ru.melsarel.brs2.feature_issue_card.model.state.CreateIssueCreditCardState
import ru.melsarel.brs2.feature_issue_card.model.state.CreditCardServicesState
import ru.melsarel.brs2.feature_issue_card.model.state.IssueCardFormState
import ru.melsarel.brs2.feature_issue_card.model.state.PhoneNumberError
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.feature_issue_card.navigation.Screen
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.None

/**
 * Services entries and disclaimer conditions are changed in place (isChecked, phone, isErrorState,
 * isActivated), so these changes do not emit a new value from any flow; only the flows below do.
 */
@Deprecated("New way via FRONT")
class IssueCreditCardViewModel @Inject constructor(
    private val navigation: IssueCardNavDependencies,
    private val getIssueCreditCardFormUseCase: GetIssueCreditCardFormUseCase,
    private val getCourierAddressesUseCase: GetCourierAddressesUseCase,
    private val createIssueCreditCardUseCase: CreateIssueCreditCardUseCase,
) : ViewModel() {

    //region states
    private val _addressesState: MutableStateFlow<CourierAddressesState> =
        MutableStateFlow(CourierAddressesState.Empty)

    /**
     * Becomes Success only when a non-empty list arrives; otherwise it stays Empty and
     * navigateToCourierAddressesScreen does nothing.
     */
    val addressesState: StateFlow<CourierAddressesState> =
        _addressesState.asStateFlow()

    /**
     * Zero means no income entered, and checkMonthlyIncome treats it as an error.
     */
    private val _monthlyIncome: MutableStateFlow<Int> = MutableStateFlow(0)

    val monthlyIncome: StateFlow<Int> =
        _monthlyIncome.asStateFlow()

    /**
     * Requested limit, kept within the first form limit's minLimit and maxLimit by setAmount.
     */
    private val _currentAmount: MutableStateFlow<Int> = MutableStateFlow(0)

    val currentAmount: StateFlow<Int> =
        _currentAmount.asStateFlow()

    /**
     * Slider position, one unit per hundredth of the limit range, so the full range maps to
     * 0..100.
     */
    private val _currentProgress: MutableStateFlow<Int> = MutableStateFlow(0)

    val currentProgress: StateFlow<Int> =
        _currentProgress.asStateFlow()

    /**
     * Stays Loading until the form request answers; setAmount, setProgress and the click handlers
     * do nothing while it is not Success.
     */
    private val _formState: MutableStateFlow<IssueCardFormState> =
        MutableStateFlow(IssueCardFormState.Loading)

    val formState: StateFlow<IssueCardFormState> =
        _formState.asStateFlow()

    /**
     * Null until setInfo; loadCardForm sends no request while it is null.
     */
    private var paymentSystem: PaymentSystem? = null

    private var productId: Int = 0

    /**
     * Starts empty; isAvailableToCreateIssueCard rejects an empty value, and checkPhones expects
     * exactly 10 characters.
     */
    private val _additionalPhoneNumber: MutableStateFlow<String> = MutableStateFlow("")

    val additionalPhoneNumber: StateFlow<String> =
        _additionalPhoneNumber.asStateFlow()

    /**
     * Null means no error. EmptyPhoneNumber comes from checkPhones and MatchesWithMain from the
     * create result; only a changed number clears it, in setAdditionalPhoneNumber.
     */
    private val _additionalPhoneNumberError: MutableStateFlow<PhoneNumberError?> =
        MutableStateFlow(null)

    val additionalPhoneNumberError: StateFlow<PhoneNumberError?> =
        _additionalPhoneNumberError.asStateFlow()

    /**
     * True while SMS alerts are checked with a phone that is not 10 characters long.
     */
    private val _alertPhoneNumberError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val alertPhoneNumberError: StateFlow<Boolean> =
        _alertPhoneNumberError.asStateFlow()

    /**
     * Null means no branch chosen, which counts as an error only when branch delivery is selected.
     */
    private val _filialAddress: MutableStateFlow<FilialBranch?> = MutableStateFlow(null)

    val filialAddress: StateFlow<FilialBranch?> =
        _filialAddress.asStateFlow()

    /**
     * False means branch delivery, true means courier delivery; it starts as branch delivery.
     */
    private var _courierDelivery: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val courierDelivery: StateFlow<Boolean> =
        _courierDelivery.asStateFlow()

    /**
     * Preselected with the first loaded courier address; setCourierAddress can set it back to
     * null.
     */
    private val _courierAddress: MutableStateFlow<CourierAddressModel?> = MutableStateFlow(null)

    val courierAddress: StateFlow<CourierAddressModel?> =
        _courierAddress.asStateFlow()

    /**
     * Empty until a form is loaded; after that, expandOrCollapseServices switches it between the
     * collapsed and expanded lists.
     */
    private val _servicesState: MutableStateFlow<CreditCardServicesState> =
        MutableStateFlow(CreditCardServicesState.Empty)

    val servicesState: StateFlow<CreditCardServicesState> =
        _servicesState.asStateFlow()

    /**
     * Set by checkServices when the BkiCondition entry is unchecked; cleared by bkiCheck.
     */
    private val _bkiError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val bkiError: StateFlow<Boolean> =
        _bkiError.asStateFlow()

    /**
     * Set by checkServices when the Conditions entry is unchecked; cleared when
     * contractsConditionCheck receives true.
     */
    private val _additionalConditionsError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val additionalConditionsError: StateFlow<Boolean> =
        _additionalConditionsError.asStateFlow()

    /**
     * Set by checkMonthlyIncome, which runs on click and on every income change.
     */
    private val _monthlyIncomeError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val monthlyIncomeError: StateFlow<Boolean> =
        _monthlyIncomeError.asStateFlow()

    /**
     * Recomputed by checkFilialDelivery on click, on branch selection and on delivery switch.
     */
    private val _filialDeliveryError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val filialDeliveryError: StateFlow<Boolean> =
        _filialDeliveryError.asStateFlow()

    /**
     * Loading while the create request runs; Success or Error once it answers.
     */
    private val _createIssueCreditCard: MutableStateFlow<CreateIssueCreditCardState> =
        MutableStateFlow(CreateIssueCreditCardState.Empty)

    val createIssueCreditCard: StateFlow<CreateIssueCreditCardState> =
        _createIssueCreditCard.asStateFlow()

    /**
     * Set by setAmount when it moves the progress, so the next setProgress keeps that amount
     * instead of replacing it with its rounded one. setProgress clears it on every call, so it
     * lasts one call.
     */
    private var setAmountByUserInput: Boolean = false
    //endregion

    private val servicesList: MutableList<Services> = mutableListOf()
    /**
     * Holds only the AllServices entry, the same instance that heads servicesList, so both lists
     * see one checked state.
     */
    private val collapsedServicesList: MutableList<Services> = mutableListOf()
    /**
     * Last loaded form model; it is set only for Form results and keeps its old value otherwise.
     */
    var form: IssueCardFormModel? = null
    //region general functions

    private fun checkFilialDelivery() {
        // An error only with branch delivery and no branch; with courier delivery it is always
        // cleared.
        _filialDeliveryError.value = !_courierDelivery.value && _filialAddress.value == null
    }

    private fun checkMonthlyIncome() {
        // Only zero is rejected here; other values pass.
        _monthlyIncomeError.value = _monthlyIncome.value == 0
    }

    /**
     * Despite its name, it only clears any additional phone error; it is called only after the
     * number has changed.
     */
    private fun checkPhoneNumberError() {
        if (_additionalPhoneNumberError.value != null) {
            _additionalPhoneNumberError.value = null
        }
    }

    private fun checkPhones() {
        if (_additionalPhoneNumber.value.length != 10) {
            // The additional phone error is only set here, never cleared; clearing happens in
            // setAdditionalPhoneNumber.
            _additionalPhoneNumberError.value = PhoneNumberError.EmptyPhoneNumber
        }
        // Only the first OperationsAlerts entry is checked. Unchecked alerts clear the flag
        // whatever the phone is. A checked entry with a 10-character phone leaves the flags as
        // they were; setPhoneNumber clears them.
        servicesList.filterIsInstance<Services.OperationsAlerts>().firstOrNull()?.apply {
            if (isChecked) {
                if (phone.length != 10) {
                    _alertPhoneNumberError.value = true
                    isErrorState = true
                }
            } else {
                _alertPhoneNumberError.value = false
                isErrorState = false
            }
        }
    }

    /**
     * Each Conditions and BkiCondition entry writes its flag. If there were several of one kind,
     * the last entry would win; initServicesList adds one of each.
     */
    private fun checkServices() {
        servicesList.forEach {
            when (it) {
                is Services.Conditions -> {
                    _additionalConditionsError.value = !it.isChecked
                }
                is Services.BkiCondition -> {
                    _bkiError.value = !it.isChecked
                }
                else -> {}
            }
        }
    }

    /**
     * Maps each disclaimer condition code to its activated state. The map is empty when the form
     * has no disclaimer or conditions, and a repeated code keeps its last value.
     */
    private fun getDisclaimerConditionsMap(form: IssueCardFormModel): MutableMap<String, Boolean> {
        return mutableMapOf<String, Boolean>().apply {
            form.additionalConditionsDisclaimer?.conditions?.forEach { disclaimerConditionItemModel ->
                put(disclaimerConditionItemModel.code, disclaimerConditionItemModel.isActivated)
            }
        }
    }

    /**
     * Collects the ids of checked Insurance entries in list order; the result is empty when none
     * are checked.
     */
    private fun getInsuranceList(): MutableList<Int> {
        return mutableListOf<Int>().apply {
            servicesList.forEach {
                if (it is Services.Insurance) {
                    if (it.isChecked) {
                        add(it.id)
                    }
                }
            }
        }
    }

    /**
     * Both branches set the create state to Success, so loading ends either way. Only the Success
     * branch goes on to signing.
     */
    private fun handleSuccessOfCreating(success: CreateIssueCreditCardResult) {
        when (success) {
            // The server rejected the additional phone as matching the main one. The error is
            // shown on that field, and isAvailableToCreateIssueCard blocks further clicks until
            // setAdditionalPhoneNumber gets a different number.
            CreateIssueCreditCardResult.CheckPhoneValidationError -> {
                _additionalPhoneNumberError.value = PhoneNumberError.MatchesWithMain(
                    EventData(TextData.set(R.string.additional_phone_error))
                )
                _createIssueCreditCard.set(CreateIssueCreditCardState.Success)
            }
            is CreateIssueCreditCardResult.Success -> {
                _createIssueCreditCard.set(CreateIssueCreditCardState.Success)
                // Navigation happens only when the result carries a file.
                openOtpVerificationScreen(success)
            }
        }
    }

    /**
     * Only a Form result builds entries, in this order: AllServices, OperationsAlerts, one
     * Insurance per program (all checked), the optional BkiCondition, and Conditions. Entries are
     * appended to the existing lists, and these lists are not cleared here.
     */
    private fun initServicesList(success: IssueCardFormResult) {
        val model = (success as? IssueCardFormResult.Form)?.form
        model?.also {
            val allServices = Services.AllServices(true)
            servicesList.add(allServices)
            collapsedServicesList.add(allServices)
            // The alert entry takes the form's mobile phone. Its description has "&nbsp;" entities
            // replaced by plain spaces for display.
            servicesList.add(
                Services.OperationsAlerts(
                    true,
                    it.mobilePhone,
                    false,
                    it.hintOperationAlerts,
                    it.descriptionOperationAlerts
                        .replace("&nbsp;", " ")
                )
            )
            it.insurancePrograms?.forEach { program ->
                servicesList.add(
                    Services.Insurance(
                        true,
                        program.insuranceId,
                        program.insuranceName,
                        program.insuranceUnderlineHint,
                        program.insuranceHint.replace("&nbsp;", " ")
                    )
                )
            }
            // BkiCondition starts with the condition's activated state. Its denied text falls back
            // to the title, and then to an empty string.
            it.bkiCondition?.let { condition ->
                servicesList.add(
                    Services.BkiCondition(
                        condition.isActivated,
                        condition.title.isString() ?: "",
                        condition.deniedText?.isString() ?: condition.title.isString() ?: ""
                    )
                )
            }
            servicesList.add(Services.Conditions(true))
            // Reads the form that loadCardForm has just put into _formState, which is why that set
            // must come first. It marks every additional disclaimer condition as activated,
            // matching the checked Conditions entry.
            val form = (_formState.value as? IssueCardFormState.Success)?.result
            (form as? IssueCardFormResult.Form)?.form?.additionalConditionsDisclaimer?.conditions?.forEach { condition ->
                condition.isActivated = true
            }
            // The screen first shows only the AllServices row.
            _servicesState.value = CreditCardServicesState.CollapsedList(collapsedServicesList)
        }

    }

    /**
     * Reads the flags that issueCardClick has just recomputed. The last clause also requires a
     * courier address for courier delivery, which no error flag covers.
     */
    private fun isAvailableToCreateIssueCard(cardContractDisclaimer: DisclaimerConditionItemModel): Boolean {
        return _additionalPhoneNumberError.value == null &&
                _additionalPhoneNumber.value.isNotEmpty() &&
                !_bkiError.value &&
                !_additionalConditionsError.value &&
                !_monthlyIncomeError.value &&
                !_alertPhoneNumberError.value &&
                !_filialDeliveryError.value &&
                cardContractDisclaimer.isActivated &&
                ((!courierDelivery.value && filialAddress.value != null) || (courierDelivery.value && courierAddress.value != null))
    }

    /**
     * With no amount, the limit starts at the form's maximum. A given amount goes through
     * setAmount and is clamped to the limits. Both paths need _formState to already be Success, so
     * the state is set before them.
     */
    private fun loadCardForm(amount: Int? = null) {
        val paymentSystem = paymentSystem?: return
        getIssueCreditCardFormUseCase(
            params = IssueCreditCardData(
                productId,
                PaymentSystem.nameDTO(paymentSystem)
            )
        ) { requestResult ->
            requestResult.result(
                fnSuccess = {
                    if (it is IssueCardFormResult.Form) {
                        // Kept so callers can read the loaded model without unwrapping formState.
                        form = it.form
                    }
                    _formState.set(IssueCardFormState.Success(it))
                    if (amount.isNull()) {
                        setInitAmount(it)
                    } else {
                        setAmount(amount!!)
                    }
                    initServicesList(it)
                },
                fnFailure = {
                    val error = it.errorStr?.let { errorStr -> TextData.set(errorStr) } ?: TextData.set(R.string.error)
                    _formState.set(IssueCardFormState.Error(error))
                },
            )
        }
    }

    /**
     * No failure handler is passed. On failure or an empty list, the address state stays Empty and
     * no courier address is preselected.
     */
    private fun loadCourierAddresses() {
        getCourierAddressesUseCase(None()) { requestResult ->
            requestResult.result(
                fnSuccess = {
                    if (it.isNotEmpty()) {
                        // Preselects the first address so that courier delivery is valid without
                        // the user picking one.
                        _courierAddress.value = it.first()
                        _addressesState.set(CourierAddressesState.Success(it))
                    }
                }
            )
        }
    }

    /**
     * The branch id comes from the courier address or from the chosen branch, depending on the
     * delivery mode. The payment system and currency are the form's first entries; first() throws
     * on an empty list. The SMS flag defaults to false and the phone to the form's one when no
     * alert entry exists.
     */
    private fun makeCreateIssueCreditCardData(form: IssueCardFormModel): CreateIssueCreditCardData {
        return CreateIssueCreditCardData(
            productId,
            filialId = if (courierDelivery.value) courierAddress.value?.filialId
                    else filialAddress.value?.id,
            paymentSystem = form.paymentSystems.first(),
            currencyCode = form.currencies.first(),
            limit = currentAmount.value,
            monthlyIncome = monthlyIncome.value,
            additionalPhone = additionalPhoneNumber.value,
            birthCountryId = form.birthCountryId,
            activatedSmsService = servicesList.filterIsInstance<Services.OperationsAlerts>().firstOrNull()?.run {
                isChecked
            } ?: false,
            mobilePhone = servicesList.filterIsInstance<Services.OperationsAlerts>().firstOrNull()?.phone ?: form.mobilePhone,
            email = form.email,
            agrUse = true,
            insurancePrograms = getInsuranceList(),
            courierAddress = if (courierDelivery.value) courierAddress.value?.addressParams else null,
            deliveryCourier = courierDelivery.value,
            disclaimerConditions = getDisclaimerConditionsMap(form)
        )
    }

    /**
     * With a null file nothing happens, although the create state is already Success.
     */
    private fun openOtpVerificationScreen(result: CreateIssueCreditCardResult.Success) {
        result.file?.also {
            navigation.globalRouter.navigateTo(
                navigation.DocumentOtpVerificationScreen(
                    documentType = SignDocumentType.SignIssueCreditCard(
                        it,
                        result.issueCreditCardModel.actionId,
                        result.issueCreditCardModel.orderId
                    ),
                    title = TextData.set(R.string.application_form),
                    agreeButton = TextData.set(R.string.claim_sign_short)
                )
            )
        }

    }

    /**
     * Entry point for the screen. Both requests start at once, and their callbacks may arrive in
     * either order.
     */
    fun setInfo(productId: Int, paymentSystem: PaymentSystem, amount: Int? = null) {
        this.productId = productId
        this.paymentSystem = paymentSystem
        loadCardForm(amount)
        loadCourierAddresses()
    }

    /**
     * Устанавливает начальное значение суммы
     *
     * @param success обертка с данными формы заказа карты
     * @see IssueCardFormResult
     * */
    private fun setInitAmount(success: IssueCardFormResult) {
        // Uses the first limit's maxLimit. setAmount then clamps it to the same value and sets the
        // progress at or near 100.
        val model = (success as? IssueCardFormResult.Form)?.form
        model?.also {
            val limits = it.limits?.firstOrNull()
            limits?.also { limit ->
                setAmount(limit.maxLimit.toInt())
            }
        }
    }

    /**
     * Loading is emitted before the request, so the screen can show progress at once.
     */
    private fun startCreatingIssueCreditCard(form: IssueCardFormModel) {
        _createIssueCreditCard.value = CreateIssueCreditCardState.Loading
        createIssueCreditCardUseCase(
            params = makeCreateIssueCreditCardData(
                form
            )
        ) { requestResult ->
            requestResult.result(
                fnSuccess = {
                    handleSuccessOfCreating(it)
                },
                fnFailure = {
                    val error = EventData(it.errorStr?.let { errorStr -> TextData.set(errorStr) } ?: TextData.set(R.string.error))
                    _createIssueCreditCard.set(CreateIssueCreditCardState.Error(error))
                },
            )
        }
    }

    //endregion

    //region other clicks
    /**
     * Обработчик клика по дополнительным условиям
     */
    fun additionalConditionsClick() {
        (_formState.value as? IssueCardFormState.Success)?.result
            ?.let { it as? IssueCardFormResult.Form }
            ?.form?.also {
                // Without a disclaimer nothing opens; a missing list of additional conditions is
                // passed as empty.
                val disclaimer = it.additionalConditionsDisclaimer?: return
                navigation.globalRouter.navigateTo(
                    Screen.CardAdditionalConditionsScreen(
                        it.mainConditions,
                        it.additionalConditions ?: listOf(),
                        disclaimer
                    )
                )
            }
    }

    /**
     * Убирает ошибку подключения бки
     */
    fun bkiCheck() { _bkiError.value = false }

    /**
     * Срабатывает при выставлении галочки из таблицы дополнительных условий
     *
     * @return Индекс в списке доп. опций на котором находится виджет дополнительных условий,
     * на который нужно перейти. Если виджета с условиями доп. опций нет на экране возвращает '-1'.
     */
    fun checkAdditionalConditionsRequirements(): Int {
        // Stays -1 unless the list is expanded, because only then is there a row to scroll to.
        var index = -1
        val model = (_formState.value as? IssueCardFormState.Success)?.result as? IssueCardFormResult.Form
        model?.form?.also {
            // This non-local return leaves the whole function when the form has no CARD_CONTRACT
            // condition.
            val condition = it.additionalConditionsDisclaimer?.conditions?.firstOrNull {item -> item.code == "CARD_CONTRACT" } ?: return -1
            servicesList.forEachIndexed { i, servicesModel ->
                if (servicesModel is Services.Conditions) {
                    // Clears the entry's error only when it was unchecked, marked as an error, and
                    // the contract is now activated.
                    if (!servicesModel.isChecked && servicesModel.isErrorState) {
                        if (condition.isActivated) {
                            servicesModel.isErrorState = false
                        }
                    }
                    // Mirrors the contract condition into the Conditions entry. For example, with
                    // AllServices, alerts, two insurances, BKI and Conditions in an expanded list,
                    // 5 is returned.
                    servicesModel.isChecked = condition.isActivated
                    if (_servicesState.value is CreditCardServicesState.ExpandedList) {
                        index = i
                    }
                }
            }
        }
        return index
    }

    /**
     * Обработчик фиксации галочки "Заключить договор обслуживания по банковской карте"
     */
    fun contractsConditionCheck(isChecked: Boolean) {
        (_formState.value as? IssueCardFormState.Success)?.result
            ?.let { it as? IssueCardFormResult.Form }
            ?.form
            ?.also {
                // return@also only ends this block, so the error handling below still runs without
                // a disclaimer.
                val disclaimer = it.additionalConditionsDisclaimer ?: return@also
                // Every disclaimer condition follows the single checkbox, including CARD_CONTRACT,
                // which issueCardClick requires.
                disclaimer.conditions.forEach { condition ->
                    condition.isActivated = isChecked
                }
            }
        // Only a check clears the error; unchecking never sets it, which only checkServices does.
        if (isChecked && _additionalConditionsError.value) {
            _additionalConditionsError.value = false
        }
    }

    /**
     * Открывает/закрывает список для выбора дополнительных услуг
     */
    fun expandOrCollapseServices() {
        // Both states wrap the same mutable lists, so entries changed in place survive a toggle;
        // an Empty state is ignored.
        when (_servicesState.value) {
            is CreditCardServicesState.CollapsedList -> {
                _servicesState.value = CreditCardServicesState.ExpandedList(servicesList)
            }
            is CreditCardServicesState.ExpandedList -> {
                _servicesState.value = CreditCardServicesState.CollapsedList(collapsedServicesList)
            }
            else -> {}
        }
    }

    /**
     * Обработчик клика по кнопке "Заказать карту"
     */
    fun issueCardClick() {
        // All four checks run before the form is inspected, so error flags appear even when
        // nothing is sent.
        checkFilialDelivery()
        checkMonthlyIncome()
        checkPhones()
        checkServices()
        val cardContractDisclaimer: DisclaimerConditionItemModel
        (_formState.value as? IssueCardFormState.Success)?.result
            ?.let { it as? IssueCardFormResult.Form }
            ?.form
            ?.also {
                // With no disclaimer or no CARD_CONTRACT condition the click ends here, after the
                // checks, without a request.
                val disclaimer = it.additionalConditionsDisclaimer ?: return
                cardContractDisclaimer =
                    disclaimer.conditions?.firstOrNull { condition -> condition.code == "CARD_CONTRACT" }
                        ?: return
                if (isAvailableToCreateIssueCard(cardContractDisclaimer)) {
                    startCreatingIssueCreditCard(it)
                }
            }
    }

    /**
     * Обработчик навигации назад
     */
    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun navigateTo(screen: com.github.terrakok.cicerone.Screen) {
        navigation.globalRouter.navigateTo(screen)
    }
    //endregion

    //region navigations
    /**
     * Обработчик перехода к окну выбора телефона
     *
     * @param requestKey уникальный ключ для фрагмента
     * @param resultKey уникальный ключ для результирующего объекта при обработке результата
     * @param title заголовок экрана
     * @param isAdditional флаг на принадлежность телефона
     * к дополнительной информации о владельце карты
     *
     * @see TextData
     */
    fun navigateToSetPhoneScreen(
        requestKey: String,
        resultKey: String,
        title: TextData,
        isAdditional: Boolean = true
    ) {
        navigation.globalRouter.navigateTo(
            navigation.SetPhoneNumberScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                title = title,
                phone = if (!isAdditional) {
                    // The SMS alert phone, or an empty string when there is no alert entry.
                    servicesList
                        .filterIsInstance<Services.OperationsAlerts>()
                        .firstOrNull()?.phone ?: ""
                } else {
                    // The additional contact number.
                    _additionalPhoneNumber.value
                }
            )
        )
    }

    fun navigateToContactsScreen() {
        navigation.globalRouter.navigateTo(navigation.ContactsScreen())
    }

    fun navigateToCourierAddressesScreen(requestKey: String, resultKey: String) {
        (_addressesState.value as? CourierAddressesState.Success)?.addresses?.also {
            navigation.globalRouter.navigateTo(
                Screen.CourierAddressesScreen(
                    addresses = it,
                    requestKey = requestKey,
                    resultKey = resultKey
                )
            )
        }
    }

    fun toUserPassportScreen() {
        navigation.globalRouter.navigateTo(navigation.UserPassportScreen())
    }
    //endregion

    //region click listeners
    /**
     * Обработчик установки телефона
     * @return индекс телефона в таблице на экране,
     * либо '-1', если изменения не произошли
     *
     * @param phoneNumber номер мобильного телефона для
     * информации о проведении операций по карте СМС-сообщений
     */
    fun setPhoneNumber(phoneNumber: String): Int {
        // Updates the first OperationsAlerts entry whose phone differs and returns its index. If
        // the phone is unchanged the loop finds no other match and -1 is returned, so the row need
        // not be redrawn.
        servicesList.forEachIndexed { index, servicesModel ->
            (servicesModel as? Services.OperationsAlerts)?.also {
                if (it.phone != phoneNumber) {
                    it.phone = phoneNumber
                    // The error clears only when it was raised and the new phone has 10
                    // characters; a bad phone leaves the flag for the next click.
                    if (_alertPhoneNumberError.value && it.phone.length == 10) {
                        it.isErrorState = false
                        _alertPhoneNumberError.value = false
                    }
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Обработчик установки дополнительного номера телефона
     *
     * @param phoneNumber корректно отформатированный номер
     * мобильного телефона для связи с владельцем карты
     */
    fun setAdditionalPhoneNumber(phoneNumber: String) {
        // A changed number clears any error, including MatchesWithMain. The new value is not
        // validated until issueCardClick.
        if (_additionalPhoneNumber.value != phoneNumber) {
            _additionalPhoneNumber.value = phoneNumber
            checkPhoneNumberError()
        }
    }

    /**
     * Does nothing until a form with limits is loaded. Example: limits 10000..110000 turn 200000
     * into 110000 and 5000 into 10000.
     */
    fun setAmount(newAmount: Int) {
        (_formState.value as? IssueCardFormState.Success)?.result
            ?.let { it as? IssueCardFormResult.Form }
            ?.form
            ?.limits
            ?.firstOrNull()
            ?.also {
                var amount = newAmount
                if (newAmount > it.maxLimit) {
                    amount = it.maxLimit.toInt()
                } else if (newAmount < it.minLimit) {
                    amount = it.minLimit.toInt()
                }
                if (amount != _currentAmount.value) {
                    _currentAmount.value = amount
                }
                // Maps the amount to a 0..100 slider position using one hundredth of the range as
                // the step. Example: min 10000, max 110000, amount 60000 gives (60000 - 10000) /
                // 1000 = 50. If the range is under 100, the step truncates to 0 and the progress
                // stays at 0.
                val step = ((it.maxLimit - it.minLimit) / 100).toInt()
                val newProgress: Int = if (step == 0) 0 else (amount - it.minLimit.toInt()) / step
                if (_currentProgress.value != newProgress) {
                    // Set only when the progress changes, which is the case where setProgress
                    // would otherwise recompute and round the amount.
                    setAmountByUserInput = true
                    _currentProgress.value = newProgress
                }
            }
    }

    /**
     * Null is accepted and removes the selection, which then blocks creation with courier
     * delivery.
     */
    fun setCourierAddress(courierAddressModel: CourierAddressModel?) {
        if (courierAddressModel != _courierAddress.value) {
            _courierAddress.value = courierAddressModel
        }
    }

    /**
     * Устанавливает выбранное отделение
     *
     * @param filialBranch модель данных для представления отделения
     * @see FilialBranch
     */
    fun setFilial(filialBranch: FilialBranch) {
        // The same branch id is ignored, so the error is not checked again.
        if (_filialAddress.value != null && filialBranch.id == _filialAddress.value?.id) {
            return
        }
        _filialAddress.value = filialBranch
        checkFilialDelivery()
    }

    /**
     * Устанавливает видимое значение для заявленного дохода
     *
     * @param amount заявленный ежемесячный доход
     */
    fun setMonthlyIncome(amount: Int) {
        // The check runs only on change, so setting 0 again does not re-raise an error.
        if (_monthlyIncome.value != amount) {
            _monthlyIncome.value = amount
            checkMonthlyIncome()
        }
    }

    /**
     * Example: limits 15500..100000 and progress 10 give 15500 + 845 × 10 = 23950, rounded up to
     * 24000. Progress 100 gives 100000, which is not below the maximum, so maxLimit is used.
     */
    fun setProgress(progress: Int) {
        (_formState.value as? IssueCardFormState.Success)?.result
            ?.let { it as? IssueCardFormResult.Form }
            ?.form
            ?.limits
            ?.firstOrNull()
            ?.also {
                if (progress != _currentProgress.value) {
                    _currentProgress.value = progress
                }
                // Rounds up to a whole thousand and caps at maxLimit. Because it rounds up,
                // progress 0 can land above minLimit, as 15500 becomes 16000.
                val newAmount: Int = (it.minLimit.toInt() + ((it.maxLimit - it.minLimit)/100) * progress).let { value ->
                    (ceil(value/1000) * 1000).toInt().let { secondValue ->
                        if (secondValue < it.maxLimit) {
                            secondValue
                        } else {
                            it.maxLimit.toInt()
                        }
                    }
                }
                // Skipped right after setAmount, so a typed amount is not replaced by its rounded
                // slider value.
                if (_currentAmount.value != newAmount && !setAmountByUserInput) {
                    _currentAmount.value = newAmount
                }
                // Cleared on every call, so only the first setProgress after setAmount is skipped.
                setAmountByUserInput = false
            }
    }

    /**
     * Обработчик группового клика.
     * Выбирает или снимает выбор со всех
     * предоставленных дополнительных услуг
     *
     * @param isChecked флаг на выбор всех услуг
     */
    fun switchAllServices(isChecked: Boolean) {
        // Checking all services clears the BKI error. Unchecking raises no errors here; they come
        // from issueCardClick.
        if (isChecked && _bkiError.value) {
            bkiCheck()
        }
        // Every entry follows the flag, including AllServices, alerts and insurances. Conditions
        // also passes its state to all disclaimer conditions through contractsConditionCheck.
        servicesList.forEach {
            it.isChecked = isChecked
            if (it is Services.Conditions) {
                if (isChecked) {
                    it.isErrorState = false
                }
                contractsConditionCheck(it.isChecked)
            }
            if (it is Services.BkiCondition) {
                if (isChecked) {
                    it.isErrorState = false
                }
            }
        }
    }

    /**
     * Переключает состояние доставки
     *
     * (по-умолчанию устанавливает в доставку в отделение)
     */
    fun switchDeliveryMethod() {
        // Switching to courier delivery always clears the branch error. Switching back raises it
        // again when no branch is chosen.
        _courierDelivery.value = !_courierDelivery.value
        checkFilialDelivery()
    }
    //endregion


}
