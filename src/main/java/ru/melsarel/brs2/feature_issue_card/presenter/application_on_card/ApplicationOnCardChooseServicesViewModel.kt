/*
 * Drives a card application screen where the user picks extra services, accepts conditions and
 * then signs or rejects the order. `init(contractId)` loads the order detail and builds the
 * services list: an "all services" toggle, an operations alert with a phone number, and one entry
 * per insurance program. The `Services` items and the disclaimer conditions inside `detail` are
 * mutable objects that several methods change in place, alongside copies of the view state.
 * Signing first writes error flags for the phone, the main condition and the BKI condition, then
 * checks them with the `CARD_CONTRACT` condition, fetches a PDF and opens the OTP verification
 * screen. Nearly every action reads `detail`, so it depends on `init` having succeeded first.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCardOrderDetailUseCase
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCreditCardPdfDocumentFrontUseCase
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCreditCardPdfDocumentUseCase
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.RejectIssueCreditCardFrontUseCase
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardOrderDetailModel
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardChooseServicesUiModel
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardEvents
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.SignCreditCardOrderData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.feature_issue_card.navigation.Screen
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * Holds a detail-loading use case, a reject use case, two PDF use cases for the two signing paths,
 * and the navigation dependencies used for every screen change.
 */
class ApplicationOnCardChooseServicesViewModel @Inject constructor(
    internal val getCardOrderDetailUseCase: GetCardOrderDetailUseCase,
    private val rejectIssueCreditCardFrontUseCase: RejectIssueCreditCardFrontUseCase,
    private val getCreditCardPdfDocumentUseCase: GetCreditCardPdfDocumentUseCase,
    private val getCreditCardPdfDocumentFrontUseCase: GetCreditCardPdfDocumentFrontUseCase,
    private val navigation: IssueCardNavDependencies,
) : BaseStateViewModel<ApplicationOnCardChooseServicesUiModel, ApplicationOnCardEvents>() {

    /**
     * Starts from a default UI model; `detail` stays empty until `init(contractId)` succeeds.
     */
    override val _viewState =
        MutableStateFlow(ApplicationOnCardChooseServicesUiModel())

    /**
     * Starts with the `None` event, so no dialog shows until `sendEvent` replaces it.
     */
    override val _eventsState =
        MutableStateFlow(EventData<ApplicationOnCardEvents>(ApplicationOnCardEvents.None))

    /**
     * Each use case is bound to `viewModelScope` before any of its `invoke` calls.
     */
    init {
        getCardOrderDetailUseCase.init(viewModelScope)
        rejectIssueCreditCardFrontUseCase.init(viewModelScope)
        getCreditCardPdfDocumentUseCase.init(viewModelScope)
        getCreditCardPdfDocumentFrontUseCase.init(viewModelScope)
    }

    /**
     * Loads the order detail for the contract; on failure the error dialog is sent with
     * `isExitOnCancelClick` true, so closing it leaves the screen.
     */
    fun init(contractId: Int) {
        viewModelScope.launch {
            getCardOrderDetailUseCase.invoke(contractId) { result ->
                result.isSuccess { data ->
                    updateViewState { copy(detail = data) }
                    // Runs after `detail` is stored, so the services list and BKI block come from
                    // the same data.
                    initServicesList(data)
                }.isFailure { error ->
                    sendError(error.message.toTextData(), true)
                }
            }
        }
    }

    fun additionalCardChecked(checked: Boolean) {
        updateViewState { copy(isAdditionalCardChecked = checked) }
    }

    /**
     * Disclaimer conditions are overwritten only when the checkbox actually changes; repeating the
     * same value leaves per-condition choices from the conditions screen intact. `errorState` is
     * the inverse of the check, so unchecking shows the error at once.
     */
    fun mainConditionCheck(isChecked: Boolean) {
        if (viewState.value.mainCondition.isChecked != isChecked) {
            viewStateValue.detail?.additionalConditionsDisclaimer?.conditions?.forEach { service ->
                service.isActivated = isChecked
            }
        }
        updateViewState {
            copy(
                mainCondition = mainCondition.copy(
                    isChecked = isChecked,
                    errorState = !isChecked
                )
            )
        }
    }

    /**
     * When the detail had no BKI block, `bkiCondition` stays null and this call changes nothing.
     */
    fun bkiCheck(isChecked: Boolean) =
        updateViewState { copy(bkiCondition = bkiCondition?.copy(isChecked = isChecked)) }


    fun expandOrCollapseServices() =
        updateViewState { copy(servicesListIsExpanded = !servicesListIsExpanded) }

    // The "all services" switch is on only when every other service is checked
    fun switchAdditionalService() {
        // Sets the "all services" item to true only if every other item is checked. For example, a
        // checked alert and an unchecked insurance give false. With no other items, `all` returns
        // true. The item is changed in place, not through `updateViewState`.
        viewState.value.servicesList.asSequence()
            .filter { it !is Services.AllServices }
            .all { it.isChecked }
            .also { checked ->
                viewState.value.servicesList.find { it is Services.AllServices }
                    ?.isChecked = checked
            }
        // Re-validates the alert phone, because the alert item may have just been switched on.
        checkPhones()
    }

    /**
     * Sets every item to the same value, including the "all services" item itself.
     */
    fun switchAllServices(isChecked: Boolean) {
        viewState.value.servicesList.forEach {
            it.isChecked = isChecked
            // For `Services.Conditions` items, checking clears their error, and the value is
            // copied into every disclaimer condition through `contractsConditionCheck`.
            if (it is Services.Conditions) {
                if (isChecked) it.isErrorState = false
                contractsConditionCheck(it.isChecked)
            }
        }
        checkPhones()
    }

    /**
     * `checkPhones` and `checkServices` write the error flags that `isAvailableToSignContract`
     * reads, so they must run first.
     */
    fun signContractClick() {
        checkPhones()
        checkServices()
        if (isAvailableToSignContract()) {
            startCreatingSignContract()
        }
    }

    // An enabled operations alert needs a 10-digit phone number
    private fun checkPhones() {
        // Only the first alert item is checked. An unchecked alert is always valid; a checked one
        // needs exactly 10 characters. For example, "9123456789" passes and "+79123456789" (12)
        // fails. `setPhoneNumber` strips prefix and separators before storing the number.
        viewState.value.servicesList.filterIsInstance<Services.OperationsAlerts>()
            .firstOrNull()?.let { alertServ ->
                (!alertServ.isChecked || alertServ.phone.length == 10).also { isValid ->
                    updateViewState { copy(hasAlertPhoneNumberError = !isValid) }
                    alertServ.isErrorState = !isValid
                }
            }
    }

    private fun checkServices() {
        // A missing BKI block counts as agreed, so no error; a present but unchecked one gives
        // true (error).
        val checkBkiResult = !(viewState.value.bkiCondition?.isChecked ?: true)
        // Error whenever the main condition is not exactly true.
        val checkMainResult = viewState.value.mainCondition.isChecked != true
        updateViewState {
            copy(
                mainCondition = mainCondition.copy(errorState = checkMainResult),
                bkiCondition = bkiCondition?.copy(errorState = checkBkiResult)
            )
        }
    }

    /**
     * Copies the activation of the `CARD_CONTRACT` disclaimer condition onto every `Conditions`
     * item. A stale error is cleared only when the item goes from unchecked to checked. It returns
     * the index of the last such item while the list is expanded, so the UI can refresh that row.
     * It returns -1 when the list is collapsed, there is no `Conditions` item, or there is no
     * `CARD_CONTRACT`.
     */
    fun checkAdditionalConditionsRequirements(): Int {
        var collapsedPosition: Int = -1
        viewStateValue.detail?.additionalConditionsDisclaimer?.conditions?.find {
            it.code == "CARD_CONTRACT"
        }?.let { mainCondition ->
            for (i in viewState.value.servicesList.indices) {
                (viewState.value.servicesList[i] as? Services.Conditions)?.let { mainRequirement ->
                    if (mainRequirement.isChecked != mainCondition.isActivated && mainRequirement.isErrorState && mainCondition.isActivated) {
                        mainRequirement.isErrorState = false
                    }
                    mainRequirement.isChecked = mainCondition.isActivated
                    if (viewState.value.servicesListIsExpanded) {
                        collapsedPosition = i
                    }
                }

            }
        }
        return collapsedPosition
    }

    /**
     * Sets every disclaimer condition, not only `CARD_CONTRACT`, to the given value.
     */
    fun contractsConditionCheck(isChecked: Boolean) {
        viewStateValue.detail?.additionalConditionsDisclaimer?.conditions?.forEach {
            it.isActivated = isChecked
        }
    }

    /**
     * Opens the conditions screen only when a disclaimer exists. The main and additional condition
     * lists fall back to empty lists; the user's choices come back through `updateDisclaimer`.
     */
    fun additionalConditionsClick() {
        viewStateValue.detail?.additionalConditionsDisclaimer?.let { additionalConditionsDisclaimer ->
            navigation.globalRouter.navigateTo(
                Screen.CardAdditionalConditionsScreen(
                    viewStateValue.detail?.mainConditions ?: listOf(),
                    viewStateValue.detail?.additionalConditions ?: listOf(),
                    additionalConditionsDisclaimer = additionalConditionsDisclaimer
                )
            )
        }
    }

    /**
     * Merges the returned choices by code; a code missing from the update keeps its current value.
     * For example, current {CARD_CONTRACT: false, X: true} and update {CARD_CONTRACT: true} give
     * {true, true}, with the main condition checked and no error.
     */
    fun updateDisclaimer(updatedDisclaimer: AdditionalConditionsDisclaimerModel) {
        viewState.value.detail?.apply {
            additionalConditionsDisclaimer?.conditions?.forEach { disclaimer ->
                disclaimer.isActivated =
                    updatedDisclaimer.conditions.find { it.code == disclaimer.code }
                        ?.isActivated ?: disclaimer.isActivated
                // `CARD_CONTRACT` is the one condition that also drives the main-condition
                // checkbox and its error.
                if (disclaimer.code == "CARD_CONTRACT") {
                    updateViewState {
                        copy(
                            mainCondition = mainCondition.copy(
                                isChecked = disclaimer.isActivated,
                                errorState = !disclaimer.isActivated
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Compares the raw input with the stored, already cleaned phone, so input that differs only in
     * formatting still counts as a change and is cleaned again.
     */
    fun setPhoneNumber(phoneNumber: String): Int {
        for (i in viewState.value.servicesList.indices) {
            (viewState.value.servicesList[i] as? Services.OperationsAlerts)?.let { service ->
                if (service.phone != phoneNumber) {
                    service.phone = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber)
                    checkPhones()
                    // Returns at the first alert item whose phone differs, giving the UI the row
                    // index to refresh; -1 means nothing changed or there is no alert item.
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Rebuilds the lists from scratch, so any earlier check states are dropped if this runs again.
     */
    internal fun initServicesList(detail: CardOrderDetailModel) {

        // The same `AllServices` instance goes into both lists, so toggling it in one is seen in
        // the other.
        val allServices = Services.AllServices(false)

        val services = mutableListOf<Services>()
        val collapsedServices = mutableListOf<Services>()

        services.add(allServices)
        collapsedServices.add(allServices)

        // The alert always comes second, unchecked. A missing phone becomes "", which fails
        // `checkPhones` once the alert is switched on. Non-breaking space entities in the
        // description become plain spaces.
        services.add(
            Services.OperationsAlerts(
                false,
                detail.mobilePhone ?: "",
                false,
                detail.hintOperationAlerts ?: "",
                detail.descriptionOperationAlerts?.replace("&nbsp;", " ") ?: ""
            )
        )

        // One unchecked insurance item per program, in the order the detail lists them.
        detail.insurancePrograms?.forEach { service ->
            services.add(
                Services.Insurance(
                    false,
                    service.insuranceId,
                    service.insuranceName,
                    service.insuranceUnderlineHint,
                    service.insuranceHint.replace("&nbsp;", " ")
                )
            )
        }

        // The denied text falls back to the title, then to "", so the UI model always gets a
        // string.
        val bkiCondition = detail.bkiCondition?.let {
            ApplicationOnCardChooseServicesUiModel.BkiCondition(
                it.isActivated,
                it.text?.isString() ?: "",
                it.deniedText?.isString() ?: it.title.isString() ?: ""
            )
        }
        // Only the collapsed list's "all services" item is shown before the list is expanded.
        updateViewState {
            copy(
                bkiCondition = bkiCondition,
                servicesList = services,
                collapsedServicesList = collapsedServices
            )
        }
    }

    /**
     * Its positive action starts signing the individual conditions; its negative action goes to
     * the main screen, even though no negative button label is set.
     */
    fun startSignIndividualConditions(infoMessage: String) {
        sendEvent(
            ApplicationOnCardEvents.Dialog(
                DialogData.get(infoMessage.toTextData()).copy(
                    positiveButton = R.string.continue_action.toTextData(),
                    positiveButtonAction = {
                        signIndividualConditions()
                    },
                    negativeButton = null,
                    negativeButtonAction = {
                        navigateToMainScreen()
                    },
                )
            )
        )
    }

    /**
     * Uses the full-screen `isLoading` flag, unlike contract signing, which spins only the button.
     * Without `detail` it shows the generic error.
     */
    private fun signIndividualConditions() {
        viewStateValue.detail?.let { detail ->
            updateViewState { copy(isLoading = true) }
            getCreditCardPdfDocumentFrontUseCase.invoke(
                GetCreditCardPdfDocumentFrontUseCase.Params(
                    orderId = detail.contractId,
                    documentId = detail.documentId
                )
            ) { result ->
                result.isSuccess {
                    updateViewState { copy(isLoading = false) }
                    // The front-signing path replaces the current screen with the OTP screen (see
                    // `navigateToOtpVerificationScreen`).
                    navigateToOtpVerificationScreen(
                        signDocumentType = SignDocumentType.SignCreditCardFront(
                            it.file, SignOperationCreate(it.documentId, it.actionId, it.documentId2)
                        )
                    )
                }.isFailure { error ->
                    updateViewState { copy(isLoading = false) }
                    sendError(error.message.toTextData())
                }
            }
        } ?: sendError()
    }

    /**
     * Called only after `isAvailableToSignContract` has passed in `signContractClick`.
     */
    private fun startCreatingSignContract() {
        // Only the button spinner is set here; success and failure both clear it.
        updateViewState { copy(buttonState = buttonState.copy(isLoading = true)) }
        // Null only when `detail` is missing; that branch resets the button and shows the generic
        // error.
        val data = getSignCreditCardOrderData()
        if (data != null) {
            getCreditCardPdfDocumentUseCase.invoke(data) { result ->
                result.isSuccess {
                    // Success also clears the full-screen flag before navigating.
                    updateViewState {
                        copy(
                            isLoading = false,
                            buttonState = buttonState.copy(isLoading = false)
                        )
                    }
                    navigateToOtpVerificationScreen(
                        signDocumentType = SignDocumentType.SignCreditCard(it.file, it.actionId)
                    )
                }.isFailure { error ->
                    updateViewState { copy(buttonState = buttonState.copy(isLoading = false)) }
                    sendError(error.message.toTextData())
                }
            }
        } else {
            updateViewState { copy(buttonState = buttonState.copy(isLoading = false)) }
            sendError()
        }
    }

    /**
     * Builds the signing request from the current UI state, or returns null when there is no
     * `detail`.
     */
    private fun getSignCreditCardOrderData(): SignCreditCardOrderData? {
        viewStateValue.run {
            // `insurance` holds the first operations-alert item. Its check state becomes
            // `smsServiceActivated`, and its phone is sent only while it is on.
            val insurance = servicesList.filterIsInstance<Services.OperationsAlerts>().firstOrNull()
            val isInsurance = insurance?.isChecked ?: false
            val insurancePrograms = mutableListOf<Int>()
            // Collects the ids of checked insurance items only.
            servicesList.forEach { service ->
                if (service is Services.Insurance && service.isChecked) {
                    insurancePrograms.add(service.id)
                }
            }

            detail?.also { detail ->
                val additionalConditions = mutableMapOf<String, Boolean>()
                // Maps each disclaimer code to its activation; if a code repeats, the later entry
                // wins.
                detail.additionalConditionsDisclaimer?.conditions?.forEach { la ->
                    additionalConditions[la.code] = la.isActivated
                }
                return SignCreditCardOrderData(
                    orderId = detail.contractId,
                    additionalCard = isAdditionalCardChecked,
                    smsServiceActivated = isInsurance,
                    insurancePrograms = insurancePrograms,
                    mobilePhone = if (isInsurance) insurance?.phone else null,
                    bankConditionsAgree = mainCondition.isChecked,
                    bkiAgree = bkiCondition?.isChecked,
                    disclaimerConditions = additionalConditions
                )
            }
        }
        return null
    }

    /**
     * Both signing paths share the request and result keys, so the caller receives the OTP result
     * under the same names. The title depends on the document type.
     */
    internal fun navigateToOtpVerificationScreen(signDocumentType: SignDocumentType) =
        navigation.run {
            DocumentOtpVerificationScreen(
                requestKey = "REQUEST_SIGN_CONTRACT",
                resultKey = "RESULT_SIGN_CONTRACT",
                documentType = signDocumentType,
                title = (if (signDocumentType is SignDocumentType.SignCreditCardFront)
                    R.string.individual_conditions
                else
                    R.string.claim_waiting_signing).toTextData(),
                agreeButton = R.string.claim_sign_short.toTextData()
            ).let { screen ->
                if (signDocumentType is SignDocumentType.SignCreditCardFront) {
                    // Front signing replaces the current screen, so going back from OTP skips it;
                    // contract signing pushes the OTP screen on top.
                    globalRouter.replaceScreen(screen)
                } else {
                    globalRouter.navigateTo(screen)
                }
            }
        }

    /**
     * Asks for confirmation using the order's own reject text, or a default string. Confirming
     * rejects the contract; without `detail`, only the generic error is shown.
     */
    fun rejectIssueCreditCardClick() =
        viewStateValue.detail?.let { detail ->
            sendEvent(
                ApplicationOnCardEvents.Dialog(
                    DialogData.get(
                        detail.rejectText ?: R.string.card_online_reject_confirm.toTextData()
                    ).copy(
                        positiveButton = R.string.reject.toTextData(),
                        positiveButtonAction = {
                            rejectCreditCard(detail.contractId)
                        },
                        negativeButton = R.string.back.toTextData(),
                    ),
                    false
                )
            )
        } ?: sendError()

    /**
     * On success, returns to the main screen; on failure, it clears loading and shows the server
     * message.
     */
    private fun rejectCreditCard(contractId: Int) {
        updateViewState { copy(isLoading = true) }
        rejectIssueCreditCardFrontUseCase.invoke(contractId) { result ->
            result.isSuccess {
                updateViewState { copy(isLoading = false) }
                navigateToMainScreen()
            }.isFailure { error ->
                updateViewState { copy(isLoading = false) }
                sendError(error.message.toTextData())
            }
        }
    }

    /**
     * Goes back through the router's stack to the main screen.
     */
    internal fun navigateToMainScreen() = navigation.globalRouter.backTo(navigation.MainScreen())

    /**
     * Pre-fills the phone screen with the first alert item's phone, or "" when there is none.
     */
    fun navigateToSetPhoneScreen(requestKey: String, resultKey: String, title: TextData) =
        navigation.globalRouter.navigateTo(
            navigation.SetPhoneNumberScreen(
                requestKey,
                resultKey,
                viewState.value.servicesList.filterIsInstance<Services.OperationsAlerts>()
                    .firstOrNull()?.phone ?: "",
                title
            )
        )

    fun navigateToBack() = navigation.globalRouter.exit()

    /**
     * Defaults to a generic "try later" message. When `isExitOnCancelClick` is true, closing the
     * dialog leaves the screen, and the same flag goes to the event.
     */
    internal fun sendError(
        message: TextData = R.string.failure_try_action_later.toTextData(),
        isExitOnCancelClick: Boolean = false
    ) = sendEvent(
        ApplicationOnCardEvents.Dialog(
            DialogData.get(message).setErrorTitle().setError(
                actionClose = {
                    if (isExitOnCancelClick) {
                        navigateToBack()
                    }
                }
            ),
            isExitOnCancelClick
        )
    )

    /**
     * True only when there is no BKI, main or phone error and `CARD_CONTRACT` exists and is
     * activated. For example, a checked main condition with no `CARD_CONTRACT` returns false, and
     * `signContractClick` then does nothing more.
     */
    private fun isAvailableToSignContract(): Boolean {
        viewState.value.let { viewState ->
            val contractCondition =
                viewState.detail?.additionalConditionsDisclaimer?.conditions?.find {
                    it.code == "CARD_CONTRACT"
                }
            return (viewState.bkiCondition?.errorState != true && viewState.mainCondition.errorState != true && !viewState.hasAlertPhoneNumberError) && contractCondition != null && contractCondition.isActivated

        }
    }
}
