/*
 * Runs a multi-step form in which a client reviews personal data loaded for a contract, corrects
 * it, and confirms it with a one-time code. initUiState splits the loaded ClientInfoModel into
 * numbered steps, each a list of UiElements ending in navigation buttons, and keeps them in
 * uiState together with the current step. One-off requests to the screen, such as dialogs, the
 * date picker and the permission check, go out through eventState. Adapter edits arrive through
 * elementEdited and are merged into the current step by the update functions, which clear or
 * recompute inline errors; nextStepClick validates the whole current step with checkFields before
 * moving on. On the last step createClientInfo requests a code, and the OTP dialog later calls
 * showCustomResultDialog, which sends a request built from the items of every step. init must run
 * first, since the step map, contractId and productType all come from it.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.CheckUserPhoneUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.ConfirmClientInfoUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.CreateClientInfoUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetClientInfoUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventChangeDataUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventClientInfoConfirmFormUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventClientInfoFinalFormUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventShowFormUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ClientInfoModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ClientInfoUiModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.PassportIssuerSuggestion
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.StepTypeEnum
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiEvents
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.toDTO
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.Screens
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.ClientInfoAdapter
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.convertDateFormat5
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toDate
import ru.melsarel.brs2.utils.toTextData

/**
 * Serves both as the adapter's edit and search listener (UiElementsEditedHelper) and as the OTP
 * dialog's callback (ShowCustomResultDialogCallback), so the list and the dialog both drive this
 * one state holder. The four request use cases are bound to viewModelScope in the init block. The
 * four UserActivityEvent use cases are only invoked; the change-data one is invoked from
 * Dispatchers.IO coroutines.
 */
class ClientInfoConfirmationViewModel @Inject internal constructor(
    private val navigation: ClientInfoConfirmationNavDependencies,
    private val getClientInfoUseCase: GetClientInfoUseCase,
    private val checkUserPhoneUseCase: CheckUserPhoneUseCase,
    private val createClientInfoUseCase: CreateClientInfoUseCase,
    private val confirmClientInfoUseCase: ConfirmClientInfoUseCase,
    private val userActivityEventShowFormUseCase: UserActivityEventShowFormUseCase,
    internal val userActivityEventChangeDataUseCase: UserActivityEventChangeDataUseCase,
    private val userActivityEventClientInfoConfirmFormUseCase: UserActivityEventClientInfoConfirmFormUseCase,
    private val userActivityEventClientInfoFinalFormUseCase: UserActivityEventClientInfoFinalFormUseCase
) : ViewModel(), ClientInfoAdapter.UiElementsEditedHelper, ShowCustomResultDialogCallback {

    /**
     * Holds the latest one-off UI event. It starts at UiEvents.None, and sendEvent replaces it
     * with a new EventData wrapper for each event. The screen reads dialogs, the date picker and
     * the permission check from here, not from uiState.
     */
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> =
        MutableStateFlow(EventData(UiEvents.None))
    /**
     * Main form state: the map from step number to element list, the current step, step types, the
     * loading flag and the hints text. Changes go through updateUiState, except failed validation,
     * which checkFields assigns directly.
     */
    private val _uiState: MutableStateFlow<ClientInfoUiModel> = MutableStateFlow(ClientInfoUiModel())
    /**
     * Read-only views of the two private flows for the screen to collect.
     */
    val eventState: StateFlow<EventData<UiEvents>>
        get() = _eventsState.asStateFlow()
    val uiState: StateFlow<ClientInfoUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Stays -1 until init stores the real id. getConfirmInfoRequest sends whatever value this
     * holds when the user confirms.
     */
    private var contractId = -1
    /**
     * Set only when loading succeeds. The activity events in nextStepClick and prevStepClick are
     * sent only while both this and productType are non-null.
     */
    internal var clientInfoModel: ClientInfoModel? = null
    /**
     * Set by init, possibly to null. When it is null, init shows the exiting error dialog, and
     * every activity event guarded by a null check or ?.let is skipped.
     */
    internal var productType: ProductType? = null
    /**
     * The element whose phone field the contacts picker should fill. searchContactsClick stores it
     * before navigating. updateUiElementFromContacts applies the picked number to it and then
     * clears it, so a second delivery without a new click changes nothing.
     */
    private var currentUiElementForContact: UiElements? = null
    /**
     * Re-entry guard for nextStepClick. Validation suspends while checkUserPhoneUseCase runs, so a
     * second tap in that window would otherwise validate again and could advance the step twice.
     */
    private var isHandlingNextClick = false

    companion object {
        /**
         * Used both to parse typed dates (toDate) and to format picked dates
         * (convertToStingDateFormat), so both share one text form.
         */
        private const val DATE_PATTERN = "dd.MM.yyyy"
        /**
         * Equals the character count of DATE_PATTERN: two digits, a dot, two digits, a dot and
         * four digits. checkRegistrationDate rejects a string of any other length before parsing
         * it.
         */
        private const val DATE_SYMBOL_LENGTH = 10
        /**
         * The three start dates are exclusive lower bounds: a date must fall strictly after its
         * start value and strictly before the current moment. For example, the birthday text
         * "01.01.1901" fails, because it parses to the same instant as this bound and after() is
         * strict.
         */
        private const val START_BIRTHDAY_DATE = "01.01.1901"
        /**
         * Lower bound used only by checkEnrollDate for the passport enroll date.
         */
        private const val START_ENROLL_DATE = "01.10.1997"
        /**
         * Lower bound used only by checkRegistrationDate, which also demands the exact
         * 10-character form and a round trip back to the same text.
         */
        private const val START_REGISTRATION_DATE = "30.12.1922"
    }

    //region Init
    init {
        // Each request use case receives viewModelScope before any invoke or run call, so the
        // later calls in init, in the checks and in the OTP flow do not pass a scope themselves.
        getClientInfoUseCase.init(viewModelScope)
        checkUserPhoneUseCase.init(viewModelScope)
        createClientInfoUseCase.init(viewModelScope)
        confirmClientInfoUseCase.init(viewModelScope)
    }

    /**
     * Entry point the screen must call once with the contract and product. Without a product type
     * nothing is loaded, and an error dialog whose action exits the screen is shown. With a
     * product type, a show-form activity event is sent and the client info is requested. On
     * success the model is stored and turned into steps; on failure the same exiting error dialog
     * appears.
     */
    fun init(contractId: Int, productType: ProductType?) {
        this.contractId = contractId
        this.productType = productType
        if (productType != null) {
            userActivityEventShowFormUseCase.invoke(productType)

            getClientInfoUseCase.invoke(
                GetClientInfoUseCase.Params(
                    contractId = contractId,
                    productType = productType
                )
            ) { response ->
                response.isSuccess { clientInfo ->
                    clientInfoModel = clientInfo
                    // The steps are built only from this response; uiState keeps its initial
                    // values until this call updates it.
                    initUiState(clientInfo)
                }.isFailure {
                    sendEvent(UiEvents.Dialog(DialogData.getErrorDialog(action = { exit() }), true))
                }
            }
        } else {
            sendEvent(UiEvents.Dialog(DialogData.getErrorDialog(action = { exit() }), true))
        }
    }
    //endregion

    //region Check
    private suspend fun checkAdditionalPhoneItem(
        uiStateOld: ClientInfoUiModel, newItem: UiElements.AdditionalPhone
    ): Pair<ClientInfoUiModel, Boolean> {
        // 6 - work step item, 7 - address step item
        val workItem = (getItemById(UiElements.WORK_ID) as? UiElements.Work)?.work
        // Validates the additional phone item and returns a pair: either the state with this item
        // swapped for an error copy plus false, or the unchanged state plus true. The work and
        // address items are looked up across all steps, not just the current one, so phones
        // entered on earlier steps still count here.
        val addressItem = getItemById(UiElements.ADDRESS_ID) as? UiElements.Address
        val phoneWithoutSeparators =
            PhoneNumberHelper.removePrefixAndSeparators(phoneNumber = newItem.additionalPhone)
        // A phone is flagged as the client's own only when the use case result is exactly false; a
        // null result passes like true. The number is stripped of prefix and separators before the
        // check.
        val isClientPhone = checkUserPhoneUseCase.run(phoneWithoutSeparators).result == false
        // Compares the typed text, formatting included, with the work phone and the home phone. An
        // empty additional phone never counts as a copy.
        val isWorkPhoneCopy = newItem.additionalPhone.isNotEmpty() &&
                (workItem?.phone == newItem.additionalPhone || addressItem?.homePhone == newItem.additionalPhone)
        // Requires at least one phone overall. Example: the work and address items both exist, the
        // work phone is null, and the home phone and additional phone are both "". The result is
        // true and the item fails. If neither item exists, this rule is off.
        val isPhoneNotSet = when {
            workItem != null && addressItem != null -> workItem.phone.isNullOrEmpty() && addressItem.homePhone.isNullOrEmpty() && newItem.additionalPhone.isEmpty()
            workItem != null -> workItem.phone.isNullOrEmpty() && newItem.additionalPhone.isEmpty()
            addressItem != null -> addressItem.homePhone.isNullOrEmpty() && newItem.additionalPhone.isEmpty()
            else -> false
        }    //Если оба телефона пустые и доп. тоже
        // An empty string is under five characters, so an empty field is never reported here as
        // malformed; isPhoneNotSet handles emptiness instead.
        val isIncorrectPhoneLength = isIncorrectPhoneLength(newItem.additionalPhone)
        if (isClientPhone || isWorkPhoneCopy || isPhoneNotSet || isIncorrectPhoneLength) {
            // Copies the map and the current step's list so the previous state object stays
            // unchanged. The replacement keeps the item's position, so the adapter shows it in
            // place.
            val updatedStepsUiLists = uiStateOld.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiStateOld.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        currentStepsList.removeAt(currentPosition)
                        // The first matching reason sets the text: length, then client phone, then
                        // copy of another phone, then no phone at all. Example: additional phone
                        // "" with empty work and home phones. The length is not flagged (under
                        // five characters) and there is no copy (empty string), so unless the use
                        // case answers false the text is set_one_phone.
                        currentStepsList.add(
                            currentPosition,
                            newItem.copy(
                                hasError = true,
                                errorText = if (isIncorrectPhoneLength)
                                    R.string.value_does_not_match_the_form.toTextData()
                                else if (isClientPhone)
                                    R.string.set_work_phone_error.toTextData()
                                else if (isWorkPhoneCopy)
                                    R.string.set_phone_error.toTextData()
                                else
                                    R.string.set_one_phone.toTextData()
                            )
                        )
                    }
            }
            // Map.replace writes only when the key already exists, so a missing step entry is
            // never created. If the step exists but the item is not in its list, the copied list
            // is written back unchanged.
            updatedStepsUiLists.replace(
                uiStateOld.currentStep, currentStepsList ?: emptyList()
            )
            // The new state is only returned here; checkFields decides whether to publish it.
            return Pair(
                uiStateOld.copy(stepsUiLists = updatedStepsUiLists), false
            )
        }
        return Pair(uiStateOld, true)
    }

    /**
     * Runs four independent checks on one Address item: registration address, home address,
     * registration date and home phone. Each failing check adds its flag and text to updatedItem,
     * which already carries the flags of earlier checks, and writes it back into uiState. The
     * final item therefore shows every failure at once, and isSuccess is false if any check
     * failed.
     */
    private suspend fun checkAddressItem(
        uiStateOld: ClientInfoUiModel, newItem: UiElements.Address
    ): Pair<ClientInfoUiModel, Boolean> {
        var uiState = uiStateOld
        var updatedItem = newItem
        var isSuccess = true

        // Because && binds tighter than ||, the address fails when region, city and settlement are
        // all empty, or when house, building and housing are all empty. A null registration
        // address is not checked at all.
        if (newItem.registrationAddress != null && (newItem.registrationAddress!!.region.isNullOrEmpty()
                    && newItem.registrationAddress!!.city.isNullOrEmpty()
                    && newItem.registrationAddress!!.settlement.isNullOrEmpty()
                    || newItem.registrationAddress!!.house.isNullOrEmpty()
                    && newItem.registrationAddress!!.building.isNullOrEmpty()
                    && newItem.registrationAddress!!.housing.isNullOrEmpty())
        ) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        val registrationAddressClear =
                            (newItem.registrationAddress!!.region.isNullOrEmpty()
                                    && newItem.registrationAddress!!.city.isNullOrEmpty()
                                    && newItem.registrationAddress!!.settlement.isNullOrEmpty())

                        // Example: city "A" is filled but house, building and housing are empty.
                        // registrationAddressClear is false, so the text is set_correct_address
                        // rather than set_registration_address.
                        updatedItem = updatedItem.copy(
                            hasRegistrationError = true,
                            registrationAddressErrorText = if (registrationAddressClear) {
                                R.string.set_registration_address.toTextData()
                            } else {
                                R.string.set_correct_address.toTextData()
                            }
                        )
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }

        // Same completeness rule for the home address, but skipped while addressMatch is true.
        // This matches getConfirmInfoRequest, which sends a null home address in that case.
        if (newItem.homeAddress != null && (newItem.homeAddress!!.region.isNullOrEmpty()
                    && newItem.homeAddress!!.city.isNullOrEmpty()
                    && newItem.homeAddress!!.settlement.isNullOrEmpty()
                    || newItem.homeAddress!!.house.isNullOrEmpty()
                    && newItem.homeAddress!!.building.isNullOrEmpty()
                    && newItem.homeAddress!!.housing.isNullOrEmpty()
                    ) && !newItem.addressMatch
        ) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        val homeAddressClear =
                            (newItem.homeAddress!!.region.isNullOrEmpty()
                                    && newItem.homeAddress!!.city.isNullOrEmpty()
                                    && newItem.homeAddress!!.settlement.isNullOrEmpty())

                        updatedItem = updatedItem.copy(
                            hasHomeError = true,
                            homeAddressErrorText = if (homeAddressClear) {
                                R.string.set_actual_address.toTextData()
                            } else {
                                R.string.set_correct_address.toTextData()
                            }
                        )
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }

        // Today's date passes checkRegistrationDate, because midnight today is before the current
        // moment, so isSameDay has to catch it separately. Texts: an empty string gets
        // set_registration_date, today gets entered_current_date, and anything else gets
        // check_data_correctness. For example, "1.1.2000" has 8 characters, fails the length test
        // and gets the last text.
        if (!checkRegistrationDate(newItem.registrationDate) || isSameDay(newItem.registrationDate)) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(
                            hasRegistrationDateError = true,
                            registrationDateErrorText = if (newItem.registrationDate.isEmpty()) {
                                R.string.set_registration_date.toTextData()
                            } else if (isSameDay(newItem.registrationDate)) {
                                R.string.entered_current_date.toTextData()
                            } else R.string.check_data_correctness.toTextData()
                        )
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }

        // Checked only when the field is non-null; an empty home phone still goes through the use
        // case call. The reasons are tested in the order client phone, malformed length, same as
        // the work phone. This order differs from the additional phone check, where length comes
        // first.
        if (newItem.homePhone != null) {
            val phoneWithoutSeparators =
                PhoneNumberHelper.removePrefixAndSeparators(phoneNumber = newItem.homePhone!!)
            val isClientPhone = checkUserPhoneUseCase.run(phoneWithoutSeparators).result == false
            val isIncorrectPhoneLength = isIncorrectPhoneLength(newItem.homePhone)
            // The home phone must not repeat the work phone (6 - work step item)
            if (isClientPhone || isIncorrectPhoneLength || (newItem.homePhone!!.isNotEmpty() && newItem.homePhone == ((getItemById(UiElements.WORK_ID) as? UiElements.Work)?.work?.phone))) {
                val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
                val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
                currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                    currentStepsList.indexOf(uiElements)
                        .takeIf { currentPosition -> currentPosition != -1 }
                        ?.let { currentPosition ->
                            updatedItem = updatedItem.copy(
                                hasPhoneError = true,
                                phoneError = if (isClientPhone) {
                                    R.string.set_work_phone_error.toTextData()
                                } else if (isIncorrectPhoneLength) {
                                    R.string.value_does_not_match_the_form.toTextData()
                                } else R.string.set_phone_error.toTextData()
                            )
                            currentStepsList.removeAt(currentPosition)
                            currentStepsList.add(currentPosition, updatedItem)
                        }
                }
                updatedStepsUiLists.replace(
                    uiState.currentStep, currentStepsList ?: emptyList()
                )
                uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
                isSuccess = false
            }
        }

        // isSuccess is false if any of the four blocks above ran, even when its item was not found
        // in the current step's list.
        return Pair(uiState, isSuccess)
    }

    /**
     * True only when toDate returns a date strictly between START_BIRTHDAY_DATE and now. A null
     * parse result, such as one from an empty or malformed string, gives false.
     */
    private fun checkBirthday(date: String): Boolean {
        val calendarStart = START_BIRTHDAY_DATE.toDate(DATE_PATTERN)
        val calendarEnd = Date()
        val calendarDate = date.toDate(DATE_PATTERN)
        return calendarStart != null && calendarDate != null && calendarDate.after(calendarStart) && calendarDate.before(
            calendarEnd
        )
    }

    /**
     * Does not suspend, unlike the checks that call checkUserPhoneUseCase. On failure it swaps in
     * a copy with hasError set and a text: set_birthday for an empty date, and set_correct_date
     * for anything else, such as a future date.
     */
    private fun checkBirthdayItem(
        uiStateOld: ClientInfoUiModel,
        newItem: UiElements.Birthday
    ): Pair<ClientInfoUiModel, Boolean> {
        if (!checkBirthday(newItem.date)) {
            val updatedStepsUiLists = uiStateOld.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiStateOld.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(
                            currentPosition,
                            newItem.copy(
                                hasError = true,
                                errorText = if (newItem.date.isEmpty()) R.string.set_birthday.toTextData()
                                else R.string.set_correct_date.toTextData()
                            )
                        )
                    }
            }
            updatedStepsUiLists.replace(
                uiStateOld.currentStep, currentStepsList ?: emptyList()
            )
            return Pair(
                uiStateOld.copy(stepsUiLists = updatedStepsUiLists), false
            )
        }
        return Pair(uiStateOld, true)
    }

    /**
     * Same range rule as checkBirthday, with START_ENROLL_DATE as the bound. A null date or a null
     * parse result fails. Unlike checkRegistrationDate, there is no length or round-trip test.
     */
    private fun checkEnrollDate(date: String?): Boolean {
        val calendarStart = START_ENROLL_DATE.toDate(DATE_PATTERN)
        val calendarEnd = Date()
        val calendarDate = date?.toDate(DATE_PATTERN)
        return calendarStart != null && calendarDate != null && calendarDate.after(calendarStart) && calendarDate.before(
            calendarEnd
        )
    }

    /**
     * Walks the list returned by getCurrentStepsList from one snapshot of uiState. newUiState is
     * passed through every checker in turn, so errors on several items accumulate in one state.
     * Buttons match no branch and are skipped. The state is published only on failure, so a
     * passing step keeps its items exactly as they were. Must run in a coroutine because the phone
     * checks suspend.
     */
    private suspend fun checkFields(): Boolean {
        var isSuccess = true
        var newUiState = uiState.value
        uiState.value.getCurrentStepsList().forEach { item ->
            if (item is UiElements.AdditionalPhone) {
                val (newUiState1, isSuccess1) = checkAdditionalPhoneItem(newUiState, item)
                newUiState = newUiState1
                isSuccess = isSuccess && isSuccess1
            }
            if (item is UiElements.Address) {
                val (newUiState2, isSuccess2) = checkAddressItem(newUiState, item)
                newUiState = newUiState2
                isSuccess = isSuccess && isSuccess2
            }
            if (item is UiElements.Birthday) {
                val (newUiState3, isSuccess3) = checkBirthdayItem(newUiState, item)
                newUiState = newUiState3
                isSuccess = isSuccess && isSuccess3
            }
            if (item is UiElements.Name) {
                val (newUiState4, isSuccess4) = checkNameItem(newUiState, item)
                newUiState = newUiState4
                isSuccess = isSuccess && isSuccess4
            }
            if (item is UiElements.Passport) {
                val (newUiState5, isSuccess5) = checkPassportItem(newUiState, item)
                newUiState = newUiState5
                isSuccess = isSuccess && isSuccess5
            }
            if (item is UiElements.SocialStatuses) {
                val (newUiState6, isSuccess6) = checkSocialStatusItem(newUiState, item)
                newUiState = newUiState6
                isSuccess = isSuccess && isSuccess6
            }
            if (item is UiElements.Work) {
                val (newUiState7, isSuccess7) = checkWorkItem(newUiState, item)
                newUiState = newUiState7
                isSuccess = isSuccess && isSuccess7
            }
        }
        // On success the intermediate states are discarded; they equal the original anyway, since
        // every checker returns its input unchanged when it passes.
        if (!isSuccess) {
            _uiState.value = newUiState
        }
        return isSuccess
    }

    /**
     * Checks the last, first and middle names in turn. Each is required and, when its pattern is
     * non-empty, must match the whole string, because Kotlin's String.matches needs a full match.
     * Only flags are set, with no texts. Example: lastNameRegularExpression null and lastName "X"
     * passes; lastName "" fails whatever the pattern.
     */
    private fun checkNameItem(
        uiStateOld: ClientInfoUiModel,
        newItem: UiElements.Name
    ): Pair<ClientInfoUiModel, Boolean> {
        var uiState = uiStateOld
        var updatedItem = newItem
        var isSuccess = true
        // Negated, so this block runs when the last name is null, empty, or present but not
        // matching a non-empty pattern.
        if (!(newItem.clientName.lastName != null && newItem.clientName.lastName!!.isNotEmpty() && (newItem.clientName.lastNameRegularExpression.isNullOrEmpty() || newItem.clientName.lastName!!.matches(Regex(newItem.clientName.lastNameRegularExpression!!))))) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(hasLastNameError = true)
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        if (!(newItem.clientName.firstName != null && newItem.clientName.firstName!!.isNotEmpty() && (newItem.clientName.firstNameRegularExpression.isNullOrEmpty() || newItem.clientName.firstName!!.matches(
                Regex(newItem.clientName.firstNameRegularExpression!!)
            )))
        ) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(hasNameError = true)
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        // The middle-name rule is skipped entirely when noMiddleName is set, even if the
        // patronymic field holds text that would not match.
        if (!newItem.noMiddleName && !(newItem.clientName.patronymic != null && newItem.clientName.patronymic!!.isNotEmpty() && (newItem.clientName.patronymicRegularExpression.isNullOrEmpty() || newItem.clientName.patronymic!!.matches(
                Regex(newItem.clientName.patronymicRegularExpression!!)
            )))
        ) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(hasMiddleNameError = true)
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        return Pair(uiState, isSuccess)
    }

    /**
     * Four checks on the passport: enroll date, series and number together, division code, and
     * issuer. Failures stack on updatedItem the same way as in checkAddressItem. Only emptiness is
     * tested for the text fields, not their format.
     */
    private fun checkPassportItem(
        uiStateOld: ClientInfoUiModel,
        newItem: UiElements.Passport
    ): Pair<ClientInfoUiModel, Boolean> {
        var uiState = uiStateOld
        var updatedItem = newItem
        var isSuccess = true
        // An empty enroll date gets set_correct_passport_enroll_date; a non-empty date outside the
        // allowed range gets set_correct_date.
        if (!checkEnrollDate(newItem.passport.enrollDate)) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(
                            hasEnrollDateError = true,
                            enrollDateErrorText = if (newItem.passport.enrollDate.isEmpty()) R.string.set_correct_passport_enroll_date.toTextData()
                            else R.string.set_correct_date.toTextData()
                        )
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        // One flag covers both fields: either one being empty is enough to fail.
        if (newItem.passport.series.isEmpty() || newItem.passport.number.isEmpty()) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(
                            hasSeriesOrNumberError = true
                        )
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        if (newItem.passport.divCode.isEmpty()) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(
                            hasDivCodeError = true
                        )
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        // An issuer failure also replaces the help text; updatePassportElement recomputes that
        // text on the next edit.
        if (newItem.passport.issuer.isEmpty()) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(
                            hasIssuerError = true,
                            issuerHelpText = R.string.set_correct_passport_issuer.toTextData()
                        )
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        return Pair(uiState, isSuccess)
    }

    /**
     * Only emits RecordAudioPermissionCheck; no state changes here.
     */
    fun checkRecordAudioPermission() {
        sendEvent(UiEvents.RecordAudioPermissionCheck)
    }

    /**
     * Requires exactly DATE_SYMBOL_LENGTH characters, a non-null parse, and a round trip in which
     * convertToDateDMY of the parsed date equals the input text. The date must also fall strictly
     * between START_REGISTRATION_DATE and now. A null date fails the first test, since
     * null?.length is never 10.
     */
    private fun checkRegistrationDate(date: String?): Boolean {
        if (date?.length == DATE_SYMBOL_LENGTH) {
            val calendarStart = START_REGISTRATION_DATE.toDate(DATE_PATTERN)
            val calendarEnd = Date()
            val calendarDate = date.toDate(DATE_PATTERN)

            return calendarStart != null &&
                    calendarDate != null &&
                    calendarDate.convertToDateDMY() == date &&
                    calendarDate.after(calendarStart) &&
                    calendarDate.before(calendarEnd)
        } else {
            return false
        }
    }

    /**
     * Each of children, educations and familyStatuses fails when its list has entries but none is
     * chosen; an isChosen of null counts as not chosen. A null or empty list passes, since there
     * is nothing to pick. Only flags are set, with no texts.
     */
    private fun checkSocialStatusItem(
        uiStateOld: ClientInfoUiModel,
        newItem: UiElements.SocialStatuses
    ): Pair<ClientInfoUiModel, Boolean> {
        var uiState = uiStateOld
        var updatedItem = newItem
        var isSuccess = true
        if (newItem.children != null &&
            newItem.children!!.isNotEmpty() &&
            newItem.children!!.all { it.isChosen != true }
        ) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(hasChildrenError = true)
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        if (newItem.educations != null &&
            newItem.educations!!.isNotEmpty() &&
            newItem.educations!!.all { it.isChosen != true }
        ) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(hasEducationError = true)
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        if (newItem.familyStatuses != null &&
            newItem.familyStatuses!!.isNotEmpty() &&
            newItem.familyStatuses!!.all { it.isChosen != true }
        ) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(hasFamilyStatusesError = true)
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }
        return Pair(uiState, isSuccess)
    }

    /**
     * Checks the Work item's social status choice, employer name, work address and work phone.
     * Example: socialStatuses holds two entries, both unchosen, and the name is "". Only
     * hasSocialStatusError is set, because the name check is suppressed by that flag.
     */
    private suspend fun checkWorkItem(
        uiStateOld: ClientInfoUiModel,
        newItem: UiElements.Work
    ): Pair<ClientInfoUiModel, Boolean> {
        var uiState = uiStateOld
        var updatedItem = newItem
        var isSuccess = true

        if (newItem.socialStatuses != null &&
            newItem.socialStatuses!!.isNotEmpty() && newItem.socialStatuses!!.all { it.isChosen != true }
        ) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(hasSocialStatusError = true)
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }

        // Only an empty name fails, not a null one, and only while the name field is shown. This
        // reads updatedItem, so either the social status error set above or one carried in on
        // newItem suppresses this check.
        if (!updatedItem.hasSocialStatusError && newItem.work?.name != null && newItem.work?.name!!.isEmpty() && !newItem.isNameHidden) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        updatedItem = updatedItem.copy(hasWorkNameError = true)
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }

        // Same completeness rule as the addresses in checkAddressItem, skipped when
        // isAddressNotRequired is set. A null work or a null address passes.
        if (newItem.work?.address != null && (newItem.work!!.address!!.region.isNullOrEmpty()
                    && newItem.work!!.address!!.city.isNullOrEmpty()
                    && newItem.work!!.address!!.settlement.isNullOrEmpty()
                    || newItem.work!!.address!!.house.isNullOrEmpty()
                    && newItem.work!!.address!!.building.isNullOrEmpty()
                    && newItem.work!!.address!!.housing.isNullOrEmpty()) && !newItem.isAddressNotRequired
        ) {
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        val addressClear =
                            (newItem.work!!.address!!.region.isNullOrEmpty() && newItem.work!!.address!!.city.isNullOrEmpty()
                                    && newItem.work!!.address!!.settlement.isNullOrEmpty())

                        // An empty locality gets set_correct_company_address; a locality with no
                        // house, building or housing gets set_correct_address.
                        updatedItem = updatedItem.copy(
                            hasAddressError = true,
                            addressErrorText = if (addressClear) {
                                R.string.set_correct_company_address.toTextData()
                            } else {
                                R.string.set_correct_address.toTextData()
                            }
                        )
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(currentPosition, updatedItem)
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
            isSuccess = false
        }

        // Computed before the visibility test. A null phone is stripped as an empty string, and
        // isIncorrectPhoneLength returns false for it.
        val phoneWithoutSeparators =
            PhoneNumberHelper.removePrefixAndSeparators(phoneNumber = newItem.work?.phone ?: "")
        val isIncorrectPhoneLength = isIncorrectPhoneLength(newItem.work?.phone)

        // Empty or hidden phones skip the use case call entirely. hasIncorrectPhoneError separates
        // a length failure from a client-phone failure: a well-formed number for which the use
        // case answers false sets only hasPhoneError.
        if (newItem.work?.phone != null && newItem.work!!.phone!!.isNotEmpty() && !newItem.isPhoneHidden) {
            val isClientPhone = checkUserPhoneUseCase.run(phoneWithoutSeparators).result == false
            if (isClientPhone || isIncorrectPhoneLength) {
                val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
                val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
                currentStepsList?.find { it.id == newItem.id }?.let { uiElements ->
                    currentStepsList.indexOf(uiElements)
                        .takeIf { currentPosition -> currentPosition != -1 }
                        ?.let { currentPosition ->
                            updatedItem = updatedItem.copy(hasPhoneError = true, hasIncorrectPhoneError = isIncorrectPhoneLength)
                            currentStepsList.removeAt(currentPosition)
                            currentStepsList.add(currentPosition, updatedItem)
                        }
                }
                updatedStepsUiLists.replace(
                    uiState.currentStep, currentStepsList ?: emptyList()
                )
                uiState = uiState.copy(stepsUiLists = updatedStepsUiLists)
                isSuccess = false
            }
        }

        return Pair(uiState, isSuccess)
    }
    //endregion

    //region Confirm
    private fun confirmClientInfo(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        // Sends the final-form activity event when a product type is known, then posts the
        // confirmation request built from the OTP model and the step items. The use case result is
        // handed, together with both callbacks and this view model, to confirmClientInfoResult.
        productType?.let { userActivityEventClientInfoFinalFormUseCase.invoke(it) }
        confirmClientInfoUseCase.invoke(
            getConfirmInfoRequest(otpModel = otpModel)
        ) { result ->
            confirmClientInfoResult(result, onSuccess, onFailure, this)
        }
    }
    //endregion

    //region CreateClientInfo
    private fun createClientInfo(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (error: ApiException) -> Unit
    ) {
        // Sends the confirm-form activity event, then asks the use case for a code with no
        // parameters. Success passes the Otp, and failure passes the ApiException, to the caller's
        // callbacks. Used both for the first request from the last step and for resends from the
        // OTP dialog.
        productType?.let { userActivityEventClientInfoConfirmFormUseCase.invoke(it) }
        createClientInfoUseCase.invoke(
            Unit
        ) { result ->
            result.isSuccess { onSuccess(it) }.isFailure { onFailure(it) }
        }
    }
    //endregion

    //region CreateClientInfoList
    private fun createStepsList(
        currentStep: Int,
        clientInfo: List<UiElements>
    ): List<UiElements> {
        // Builds one step's list: the data items, then a NextButton, then a BackButton on every
        // step except step 1. The buttons hold lambdas that call back into this view model, so the
        // adapter moves between steps by invoking their actions. Numbering starts at 1 because
        // initUiState increments the counter before building each step.
        val stepsList = ArrayList<UiElements>()
        stepsList.addAll(clientInfo)
        stepsList.add(UiElements.NextButton(action = { nextStepClick() }))
        if (currentStep != 1) {
            stepsList.add(UiElements.BackButton(action = { prevStepClick() }))
        }
        return stepsList
    }
    //endregion

    //region GetConfirmRequestModel
    private fun getConfirmInfoRequest(otpModel: OtpFeatureModel): RequestConfirmClientInfo {
        // Builds the request from items in every step, found by fixed ids, so it works whatever
        // step is current; an absent item yields null fields. The home address is dropped when
        // addressMatch is true, and phones are sent without prefix and separators. Each selection
        // list contributes the id of its first chosen entry as a string. The social status comes
        // from the Work item; the other three choices come from the SocialStatuses item.
        val addressValue = getItemById(UiElements.ADDRESS_ID) as? UiElements.Address
        val workValue = getItemById(UiElements.WORK_ID) as? UiElements.Work
        val additionalPhoneValue = getItemById(UiElements.ADDITIONAL_PHONE_ID) as? UiElements.AdditionalPhone
        val socialValue = getItemById(UiElements.SOCIAL_STATUSES_ID) as? UiElements.SocialStatuses

        // registrationDate is sent as the dd.MM.yyyy text held by the item, while birthDate is
        // passed through convertDateFormat5 first.
        return RequestConfirmClientInfo(
            confirmation = otpModel.toDTO(),
            contractId = contractId,
            name = (getItemById(UiElements.NAME_ID) as? UiElements.Name)?.clientName?.toDTO(),
            passport = (getItemById(UiElements.PASSPORT_ID) as? UiElements.Passport)?.passport?.toDTO(),
            birthDate = (getItemById(UiElements.BIRTHDAY_ID) as? UiElements.Birthday)?.date?.convertDateFormat5(),
            homeAddress = if (addressValue?.addressMatch == true) null else addressValue?.homeAddress?.toDTO(),
            registrationAddress = addressValue?.registrationAddress?.toDTO(),
            addressMatch = addressValue?.addressMatch == true,
            work = workValue?.work?.toDTO(
                isNameHidden = workValue.isNameHidden,
                isAddressHidden = workValue.isAddressHidden,
                isPhoneHidden = workValue.isPhoneHidden
            ),
            homePhone = addressValue?.homePhone?.let {
                PhoneNumberHelper.removePrefixAndSeparators(
                    it
                )
            },
            additionalPhone = additionalPhoneValue?.additionalPhone?.let {
                PhoneNumberHelper.removePrefixAndSeparators(
                    it
                )
            },
            additionalPhoneOwner = additionalPhoneValue?.additionalPhoneHolder,
            socialStatusId = workValue?.socialStatuses?.firstOrNull { it.isChosen == true }?.id?.toString(),
            educationId = socialValue?.educations?.firstOrNull { it.isChosen == true }?.id?.toString(),
            familyStatusId = socialValue?.familyStatuses?.firstOrNull { it.isChosen == true }?.id?.toString(),
            childrenId = socialValue?.children?.firstOrNull { it.isChosen == true }?.id?.toString(),
            registrationDate = addressValue?.registrationDate
        )
    }
    //endregion

    //region GetItem
    private fun getItemById(id: Int): UiElements? =
        uiState.value.stepsUiLists.values.flatten().firstOrNull { it.id == id }
    //endregion

    //region InitList
    private fun initAdditionalPhone(
        map: MutableMap<Int, List<UiElements>>,
        currentStep: Int,
        clientInfoResult: ClientInfoModel
    ) {
        // Adds a step only when the phone is non-null. initUiState tests the same property before
        // reserving the step number, so the reserved number gets a list.
        clientInfoResult.additionalPhone?.let {
            val list = ArrayList<UiElements>()
            UiElements.AdditionalPhone(
                additionalPhone = it
            ).apply {
                list.add(this)
            }
            map[currentStep] = createStepsList(currentStep, list)
        }
    }

    private fun initAddressItem(
        map: MutableMap<Int, List<UiElements>>,
        currentStep: Int,
        clientInfoResult: ClientInfoModel
    ) {
        // Builds an Address item whenever this step exists, even when some of its fields are null;
        // a null addressMatch becomes false.
        val list = ArrayList<UiElements>()
        UiElements.Address(
            registrationAddress = clientInfoResult.registrationAddress,
            homeAddress = clientInfoResult.homeAddress,
            addressMatch = clientInfoResult.addressMatch == true,
            homePhone = clientInfoResult.homePhone,
            registrationDate = clientInfoResult.clientRegistrationDate
        ).also { list.add(it) }
        map[currentStep] = createStepsList(currentStep, list)
    }

    private fun initNameItem(
        map: MutableMap<Int, List<UiElements>>,
        currentStep: Int,
        clientInfoResult: ClientInfoModel
    ) {
        // Name and Birthday share one step. Either may be missing, but initUiState calls this only
        // when at least one of them exists.
        val list = ArrayList<UiElements>()
        clientInfoResult.name?.let {
            list.add(UiElements.Name(clientName = it))
        }
        clientInfoResult.birthDate?.let {
            list.add(UiElements.Birthday(date = it))
        }
        map[currentStep] = createStepsList(currentStep, list)
    }

    private fun initPassportItem(
        map: MutableMap<Int, List<UiElements>>,
        currentStep: Int,
        clientInfoResult: ClientInfoModel
    ) {
        // The passport step holds a single Passport item followed by the navigation buttons.
        val list = ArrayList<UiElements>()
        clientInfoResult.passport?.let {
            list.add(UiElements.Passport(passport = it))
        }
        map[currentStep] = createStepsList(currentStep, list)
    }

    private fun initSocialStatuses(
        map: MutableMap<Int, List<UiElements>>,
        currentStep: Int,
        clientInfoResult: ClientInfoModel
    ) {
        // Builds one SocialStatuses item from the three selection lists. Null lists stay null and
        // later pass validation.
        val list = ArrayList<UiElements>()
        UiElements.SocialStatuses(
            educations = clientInfoResult.educations,
            familyStatuses = clientInfoResult.familyStatuses,
            children = clientInfoResult.children
        ).also { list.add(it) }
        map[currentStep] = createStepsList(currentStep, list)
    }

    /**
     * Numbers steps from 1 in a fixed order: name and birthday, passport, work, address, social
     * statuses, additional phone. Sections with no data are skipped, so the numbers stay
     * consecutive. Example: with no passport and no work data, name is step 1, address step 2 and
     * social statuses step 3. maxStepsCount ends as the last number used, or 0 if nothing was
     * present, and stepTypeMap records which section each number holds for the search screen.
     */
    internal fun initUiState(clientInfoResult: ClientInfoModel) {
        var currentStep = 0
        val workMap: MutableMap<Int, List<UiElements>> = mutableMapOf()
        val stepTypeMap: MutableMap<Int, StepTypeEnum> = mutableMapOf()

        if (clientInfoResult.name != null || clientInfoResult.birthDate != null) {
            currentStep++
            initNameItem(
                map = workMap,
                currentStep = currentStep,
                clientInfoResult = clientInfoResult
            )
            stepTypeMap[currentStep] = StepTypeEnum.NAME
        }

        if (clientInfoResult.passport != null) {
            currentStep++
            initPassportItem(
                map = workMap,
                currentStep = currentStep,
                clientInfoResult = clientInfoResult
            )
            stepTypeMap[currentStep] = StepTypeEnum.PASSPORT
        }

        // The work step appears when social statuses exist or when any of the work name, address
        // or phone is non-null. A work object whose three fields are all null, with no social
        // statuses, gives no step.
        if (clientInfoResult.socialStatuses != null || clientInfoResult.work?.name != null || clientInfoResult.work?.address != null || clientInfoResult.work?.phone != null) {
            currentStep++
            initWorkItem(
                map = workMap,
                currentStep = currentStep,
                clientInfoResult = clientInfoResult
            )
            stepTypeMap[currentStep] = StepTypeEnum.WORK
        }

        // Any one of registration address, home address or home phone is enough to create the
        // address step.
        if (clientInfoResult.registrationAddress != null || clientInfoResult.homeAddress != null || clientInfoResult.homePhone != null) {
            currentStep++
            initAddressItem(
                map = workMap,
                currentStep = currentStep,
                clientInfoResult = clientInfoResult
            )
            stepTypeMap[currentStep] = StepTypeEnum.ADDRESS
        }

        if (clientInfoResult.educations != null || clientInfoResult.familyStatuses != null || clientInfoResult.children != null) {
            currentStep++
            initSocialStatuses(
                map = workMap,
                currentStep = currentStep,
                clientInfoResult = clientInfoResult
            )
            stepTypeMap[currentStep] = StepTypeEnum.SOCIALS
        }

        if (clientInfoResult.additionalPhone != null) {
            currentStep++
            initAdditionalPhone(
                map = workMap,
                currentStep = currentStep,
                clientInfoResult = clientInfoResult
            )
            stepTypeMap[currentStep] = StepTypeEnum.ADDITIONAL_PHONE
        }

        // isLoading is cleared here on the loading path. currentStep is not changed, so the screen
        // starts from the value already in the state.
        updateUiState {
            it.copy(
                isLoading = false,
                maxStepsCount = currentStep,
                stepsUiLists = workMap,
                hints = clientInfoResult.hints?.exitText.orEmpty(),
                stepTypeMap = stepTypeMap
            )
        }
    }

    private fun initWorkItem(
        map: MutableMap<Int, List<UiElements>>,
        currentStep: Int,
        clientInfoResult: ClientInfoModel
    ) {
        // The Work item also carries the social status list. That is why checkWorkItem and
        // getConfirmInfoRequest read social statuses from it.
        val list = ArrayList<UiElements>()
        UiElements.Work(
            work = clientInfoResult.work,
            socialStatuses = clientInfoResult.socialStatuses
        ).also { list.add(it) }
        map[currentStep] = createStepsList(currentStep, list)
    }
    //endregion

    private fun isIncorrectPhoneLength(phone: String?): Boolean {
        // A null phone never counts as malformed.
        if (phone == null) return false

        // Fewer than five characters is not flagged, so empty or barely started input is left to
        // other checks. Exactly 17 characters is always flagged. Any other length is judged by
        // PhoneNumberHelper.isPhoneNumberBodyValid. Example: "12" gives false, and a 10-character
        // input gives whatever the helper decides.
        return when {
            phone.length < 5 -> false
            phone.length == 17 -> true
            else -> !PhoneNumberHelper.isPhoneNumberBodyValid(phone)
        }
    }

    /**
     * True only when the date parses and matches the current day by era, year and day of year. A
     * null date or a null parse result gives false.
     */
    private fun isSameDay(date: String?): Boolean {
        val calendarNow = Date().toCalendar()
        val calendarDate = date?.toDate(DATE_PATTERN)?.toCalendar()

        return calendarDate != null &&
                calendarDate.get(Calendar.ERA) == calendarNow.get(Calendar.ERA) &&
                calendarDate.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR) &&
                calendarDate.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR)
    }

    //region Navigate
    private fun navigateToContactsScreen() {
        // Opens the contacts screen on the global router. The picked number is applied later by
        // updateUiElementFromContacts, using currentUiElementForContact.
        navigation.globalRouter.navigateTo(navigation.ContactsScreen())
    }

    private fun navigateToSearchScreen(
        uiElements: UiElements,
        isNameSearching: Boolean,
        isRegistrationAddress: Boolean
    ) {
        // Passes the element, the two search flags, the product type, and the section type of the
        // current step from stepTypeMap. A step missing from that map sends null.
        navigation.globalRouter.navigateTo(
            Screens.SearchScreen(
                element = uiElements,
                isNameSearching = isNameSearching,
                isRegistrationAddress = isRegistrationAddress,
                productType = productType,
                stepType = uiState.value.stepTypeMap[uiState.value.currentStep]
            )
        )
    }
    //endregion

    private fun nextStepClick() {
        // Runs on viewModelScope's main dispatcher, so the flag is checked and set before the
        // suspending validation starts. If validation fails, checkFields has already published the
        // errors and nothing else happens.
        viewModelScope.launch {
            if (isHandlingNextClick) return@launch
            isHandlingNextClick = true

            if (checkFields()) {
                // Captured before the step can change, so the activity event describes the step
                // being completed.
                val currentStep = uiState.value.currentStep

                // Sent without waiting on Dispatchers.IO. It reads uiState.value when it runs, but
                // always with the captured step number.
                viewModelScope.launch(Dispatchers.IO) {
                    val type = productType
                    val clientInfo = clientInfoModel
                    if (type != null && clientInfo != null) {
                        userActivityEventChangeDataUseCase.invoke(
                            UserActivityEventChangeDataUseCase.Params(
                                productType = type,
                                eventParams = uiState.value.getCurrentStepUserActivityParams(clientInfo, currentStep)
                            )
                        )
                    }
                }

                // On the last step the code request starts with isLoading on. Success clears
                // loading and emits an OtpDialog event tagged NetworkOTP.CONFIRM_CLIENT_INFO.
                // Failure clears loading and shows the server's errorStr, or
                // failure_try_action_later when errorStr is null.
                if (uiState.value.isEndStep()) {
                    updateUiState { it.copy(isLoading = true) }

                    createClientInfo(
                        onSuccess = { otp ->
                            updateUiState { it.copy(isLoading = false) }
                            sendEvent(UiEvents.OtpDialog(OtpData(NetworkOTP.CONFIRM_CLIENT_INFO, otp)))
                        },
                        onFailure = { e ->
                            updateUiState { it.copy(isLoading = false) }
                            val message = e.errorStr?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData()
                            sendEvent(UiEvents.Dialog(DialogData.get(message).setErrorTitle(), false))
                        }
                    )
                } else {
                    // Otherwise moves on by one step number; the list for that step was built in
                    // initUiState.
                    updateUiState { it.copy(currentStep = currentStep.plus(1)) }
                }
            }

            // Released once validation and dispatch are done. The code request itself may still be
            // running; isLoading marks that period.
            isHandlingNextClick = false
        }
    }

    //region Events
    internal fun sendEvent(event: UiEvents) {
        // Each call replaces the single held value, so an event the screen has not yet collected
        // is overwritten by the next one.
        _eventsState.value = EventData(event)
    }
    //endregion

    //region UpdateUiState
    private fun updateAdditionalPhoneElement(
        newItem: UiElements.AdditionalPhone,
        oldItem: UiElements.AdditionalPhone
    ) {
        // Changes the item only when it is in the current step's list. Errors set by the checks
        // are dropped, and only a malformed length is shown again. Otherwise hasError is false and
        // errorText returns to the set_additional_phone hint.
        updateUiState { uiState ->
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == oldItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        val isIncorrectPhoneLength = isIncorrectPhoneLength(newItem.additionalPhone)
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(
                            currentPosition,
                            newItem.copy(
                                hasError = isIncorrectPhoneLength,
                                errorText = if (isIncorrectPhoneLength)
                                        R.string.value_does_not_match_the_form.toTextData()
                                    else
                                        R.string.set_additional_phone.toTextData()
                            )
                        )
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState.copy(
                stepsUiLists = updatedStepsUiLists
            )
        }
    }

    /**
     * Replaces every earlier error flag on the item with values computed from the edit. An address
     * error appears only when that address changed and has a locality but no house, building or
     * housing; a fully empty address shows no error until Next. Example: the registration city
     * changes to "A" with the house parts empty, giving hasRegistrationError true with
     * set_correct_address. The date error is always cleared, and the phone error depends only on
     * length.
     */
    private fun updateAddressElement(newItem: UiElements.Address, oldItem: UiElements.Address) {
        updateUiState { uiState ->
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == oldItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        currentStepsList.removeAt(currentPosition)
                        // False while the addresses match or the home address is null, so no home
                        // error is raised in those cases.
                        val homeAddressChanged = newItem.homeAddress?.let {
                            !newItem.addressMatch && it != oldItem.homeAddress
                        } ?: false

                        val homeAddressClear = homeAddressChanged && newItem.homeAddress?.let {
                            it.region.isNullOrEmpty() && it.city.isNullOrEmpty() && it.settlement.isNullOrEmpty()
                        } ?: false

                        val homeAddressNumberClear = homeAddressChanged && newItem.homeAddress?.let {
                            it.house.isNullOrEmpty() && it.building.isNullOrEmpty() && it.housing.isNullOrEmpty()
                        } ?: false

                        // Compared by equality with the stored item, so choosing the same address
                        // again counts as unchanged and raises no error.
                        val registrationAddressChanged =
                            newItem.registrationAddress?.let { it != oldItem.registrationAddress } ?: false

                        val registrationAddressClear =
                            registrationAddressChanged && newItem.registrationAddress?.let {
                                it.region.isNullOrEmpty() && it.city.isNullOrEmpty() && it.settlement.isNullOrEmpty()
                            } ?: false

                        val registrationAddressNumberClear =
                            registrationAddressChanged && newItem.registrationAddress?.let {
                                it.house.isNullOrEmpty() && it.building.isNullOrEmpty() && it.housing.isNullOrEmpty()
                            } ?: false

                        val isIncorrectPhoneLength = isIncorrectPhoneLength(newItem.homePhone)

                        currentStepsList.add(
                            currentPosition,
                            newItem.copy(
                                hasRegistrationError = !registrationAddressClear && registrationAddressNumberClear,
                                hasHomeError = !homeAddressClear && homeAddressNumberClear,
                                hasPhoneError = isIncorrectPhoneLength,
                                phoneError = if (isIncorrectPhoneLength) R.string.value_does_not_match_the_form.toTextData() else TextData.empty,
                                registrationAddressErrorText = if (registrationAddressNumberClear) R.string.set_correct_address.toTextData() else R.string.set_registration_address.toTextData(),
                                homeAddressErrorText = if (homeAddressNumberClear) R.string.set_correct_address.toTextData() else R.string.set_actual_address.toTextData(),
                                hasRegistrationDateError = false
                            )
                        )
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState.copy(
                stepsUiLists = updatedStepsUiLists
            )
        }
    }

    /**
     * Takes the new date and drops any error; the range check only runs again on Next.
     */
    private fun updateBirthdayElement(newItem: UiElements.Birthday, oldItem: UiElements.Birthday) {
        updateUiState { uiState ->
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == oldItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(
                            currentPosition,
                            newItem.copy(hasError = false)
                        )
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState.copy(
                stepsUiLists = updatedStepsUiLists
            )
        }
    }

    /**
     * Locates the old item with indexOf, which compares by equality rather than by id, so only an
     * element equal to the stored one is replaced. elementEdited passes the stored element itself.
     * All three name errors are cleared on any edit.
     */
    private fun updateNameElement(newItem: UiElements.Name, oldItem: UiElements.Name) {
        updateUiState { uiState ->
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.indexOf(oldItem)?.takeIf { it != -1 }?.let { currentPosition ->
                currentStepsList.removeAt(currentPosition)
                currentStepsList.add(
                    currentPosition,
                    newItem.copy(
                        hasNameError = false,
                        hasLastNameError = false,
                        hasMiddleNameError = false
                    )
                )
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState.copy(
                stepsUiLists = updatedStepsUiLists
            )
        }
    }

    /**
     * Keeps each error only while its cause is still present. The enroll date error stays while
     * the date is unchanged; the series/number, division code and issuer errors stay while those
     * fields are empty. No error is raised here, only on Next. The help text follows the incoming
     * hasIssuerError flag, read before it is recomputed.
     */
    private fun updatePassportElement(
        newItem: UiElements.Passport,
        oldItem: UiElements.Passport
    ) {
        updateUiState { uiState ->
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == oldItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        currentStepsList.removeAt(currentPosition)
                        // Example: the date is flagged and the user picks a different date, so
                        // enrollDateCheck is false and the flag goes away. If the same date is
                        // picked again, the flag stays.
                        val enrollDateCheck =
                            if (newItem.hasEnrollDateError) {
                                newItem.passport.enrollDate == oldItem.passport.enrollDate
                            } else false
                        val issuerClear = newItem.hasIssuerError && newItem.passport.issuer.isEmpty()
                        val divCodeClear = newItem.hasDivCodeError && newItem.passport.divCode.isEmpty()
                        val seriesOrNumberClear =
                            newItem.hasSeriesOrNumberError && (newItem.passport.series.isEmpty() || newItem.passport.number.isEmpty())

                        currentStepsList.add(
                            currentPosition,
                            newItem.copy(
                                hasEnrollDateError = enrollDateCheck,
                                hasSeriesOrNumberError = seriesOrNumberClear,
                                hasDivCodeError = divCodeClear,
                                hasIssuerError = issuerClear,
                                issuerHelpText = when {
                                    newItem.hasIssuerError -> R.string.set_correct_passport_issuer
                                    else -> R.string.passport_new_hint
                                }.toTextData()
                            )
                        )
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState.copy(
                stepsUiLists = updatedStepsUiLists
            )
        }
    }

    /**
     * Any selection change clears all three choice errors at once; they are checked again only on
     * Next.
     */
    private fun updateSocialStatusesElement(
        newItem: UiElements.SocialStatuses,
        oldItem: UiElements.SocialStatuses
    ) {
        updateUiState { uiState ->
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == oldItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        currentStepsList.removeAt(currentPosition)
                        currentStepsList.add(
                            currentPosition,
                            newItem.copy(
                                hasEducationError = false,
                                hasFamilyStatusesError = false,
                                hasChildrenError = false
                            )
                        )
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState.copy(
                stepsUiLists = updatedStepsUiLists
            )
        }
    }

    /**
     * Applies the transform to the current value and publishes the result. Step changes and all
     * element updates go through here.
     */
    private fun updateUiState(newState: (uiState: ClientInfoUiModel) -> ClientInfoUiModel) {
        _uiState.value = newState.invoke(_uiState.value)
    }

    /**
     * Any edit clears the social status and name errors. The address error follows the same
     * changed-with-locality-but-no-house rule as updateAddressElement, and is skipped when the
     * address is not required. The phone error is shown only for a non-empty, visible phone of
     * malformed length, while hasIncorrectPhoneError follows the length result alone.
     */
    private fun updateWorkElement(newItem: UiElements.Work, oldItem: UiElements.Work) {
        updateUiState { uiState ->
            val updatedStepsUiLists = uiState.stepsUiLists.toMutableMap()
            val currentStepsList = updatedStepsUiLists[uiState.currentStep]?.toMutableList()
            currentStepsList?.find { it.id == oldItem.id }?.let { uiElements ->
                currentStepsList.indexOf(uiElements)
                    .takeIf { currentPosition -> currentPosition != -1 }?.let { currentPosition ->
                        currentStepsList.removeAt(currentPosition)
                        val addressChanged =
                            newItem.work?.address != null && !newItem.isAddressNotRequired && newItem.work?.address?.let {
                                it != oldItem.work?.address
                            } ?: false
                        val addressClear = addressChanged && newItem.work?.address?.let {
                            it.region.isNullOrEmpty() && it.city.isNullOrEmpty() && it.settlement.isNullOrEmpty()
                        } ?: false
                        val addressNumberClear = addressChanged && newItem.work?.address?.let {
                            it.house.isNullOrEmpty() && it.building.isNullOrEmpty() && it.housing.isNullOrEmpty()
                        } ?: false
                        val isIncorrectPhoneLength = isIncorrectPhoneLength(newItem.work?.phone)

                        currentStepsList.add(
                            currentPosition,
                            newItem.copy(
                                hasSocialStatusError = false,
                                hasWorkNameError = false,
                                hasAddressError = addressNumberClear && !addressClear,
                                hasPhoneError = newItem.work?.phone?.let{ it.isNotEmpty() && !newItem.isPhoneHidden && isIncorrectPhoneLength } == true,
                                hasIncorrectPhoneError = isIncorrectPhoneLength,
                                addressErrorText = if (addressNumberClear) R.string.set_correct_address.toTextData()
                                else R.string.set_correct_company_address.toTextData(),
                            )
                        )
                    }
            }
            updatedStepsUiLists.replace(
                uiState.currentStep, currentStepsList ?: emptyList()
            )
            uiState.copy(
                stepsUiLists = updatedStepsUiLists
            )
        }
    }
    //endregion

    //region UiElementsEditedHelper
    override fun changeDate(item: UiElements) {
        // Asks the screen for a date through a DatePicker event. The callback formats the picked
        // date with DATE_PATTERN and routes it to the birthday date, the passport enroll date or
        // the address registration date; for any other item type it does nothing. The copy is
        // built from the item passed in here, not from the state at the time of the pick.
        sendEvent(
            UiEvents.DatePicker(
                callback = { date ->
                    if (item is UiElements.Birthday) {
                        updateBirthdayElement(
                            item.copy(date = date.convertToStingDateFormat(DATE_PATTERN)), item
                        )
                    }
                    if (item is UiElements.Passport) {
                        updatePassportElement(
                            item.copy(
                                passport = item.passport.copy(
                                    enrollDate = date.convertToStingDateFormat(DATE_PATTERN)
                                )
                            ), item
                        )
                    }
                    if (item is UiElements.Address) {
                        updateAddressElement(
                            item.copy(
                                registrationDate = date.convertToStingDateFormat(DATE_PATTERN)
                            ), item
                        )
                    }
                }
            )
        )
    }

    override fun elementEdited(item: UiElements) {
        // Entry point for adapter edits. The stored item with the same id is searched across all
        // steps; unknown ids and values equal to the stored item are ignored. Each cast assumes
        // the stored item has the same subtype as the edited one, so every id must belong to a
        // single subtype. Buttons and any other subtype fall into the empty branch.
        getItemById(item.id)?.let { currentItem ->
            if (currentItem != item) {
                when (item) {
                    is UiElements.AdditionalPhone -> {
                        updateAdditionalPhoneElement(
                            newItem = item,
                            oldItem = currentItem as UiElements.AdditionalPhone
                        )
                    }

                    is UiElements.Address -> {
                        updateAddressElement(
                            newItem = item,
                            oldItem = currentItem as UiElements.Address
                        )
                    }

                    is UiElements.Birthday -> {
                        updateBirthdayElement(
                            newItem = item,
                            oldItem = currentItem as UiElements.Birthday
                        )
                    }

                    is UiElements.Name -> {
                        updateNameElement(newItem = item, oldItem = currentItem as UiElements.Name)
                    }

                    is UiElements.Passport -> {
                        updatePassportElement(
                            newItem = item,
                            oldItem = currentItem as UiElements.Passport
                        )
                    }

                    is UiElements.SocialStatuses -> {
                        updateSocialStatusesElement(
                            newItem = item,
                            oldItem = currentItem as UiElements.SocialStatuses
                        )
                    }

                    is UiElements.Work -> {
                        updateWorkElement(
                            newItem = item,
                            oldItem = currentItem as UiElements.Work
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    fun exit() {
        // Leaves this screen through the global router. Used by the loading error dialogs and by
        // both buttons of the first-step dialog.
        navigation.globalRouter.exit()
    }

    fun navigateToMainScreen() {
        // Returns to the main screen through the router's backTo.
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    override fun onResendOtp(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (error: ApiException?) -> Unit,
    ) {
        // A resend repeats the whole createClientInfo call, including its confirm-form activity
        // event.
        createClientInfo(onSuccess, onFailure)
    }

    fun prevStepClick() {
        // On the first step, going back shows a dialog with the loaded hints text, and both of its
        // buttons call exit.
        if (uiState.value.isFirstStep()) {
            sendEvent(
                UiEvents.Dialog(
                    DialogData(
                        message = uiState.value.hints,
                        positiveButton = R.string.continue_action.toTextData(),
                        positiveButtonAction = { exit() },
                        negativeButton = R.string.reject.toTextData(),
                        negativeButtonAction = { exit() }
                    ),
                    false
                )
            )
        } else {
            // Captured before the decrement, so the activity event names the step being left.
            val currentStep = uiState.value.currentStep

            viewModelScope.launch(Dispatchers.IO) {
                val type = productType
                val clientInfo = clientInfoModel
                if (type != null && clientInfo != null) {
                    userActivityEventChangeDataUseCase.invoke(
                        UserActivityEventChangeDataUseCase.Params(
                            productType = type,
                            eventParams = uiState.value.getCurrentStepUserActivityParams(clientInfo, currentStep)
                        )
                    )
                }
            }

            updateUiState {
                it.copy(
                    currentStep = it.currentStep.minus(1)
                )
            }

            // If the step now shown counts as the end step, the additional phone item is sent back
            // through elementEdited with its error cleared and the hint text restored.
            // updateAdditionalPhoneElement rewrites it only when it is in the current step's list.
            if (uiState.value.isEndStep()) {
                (getItemById(UiElements.ADDITIONAL_PHONE_ID) as? UiElements.AdditionalPhone)?.let {
                    elementEdited(
                        it.copy(
                            hasError = false,
                            errorText = R.string.set_additional_phone.toTextData()
                        )
                    )
                }
            }
        }
    }

    /**
     * Search requests from the adapter go straight to the search screen, together with the current
     * section type.
     */
    override fun searchClick(
        item: UiElements,
        isNameSearching: Boolean,
        isRegistrationAddress: Boolean
    ) = navigateToSearchScreen(item, isNameSearching, isRegistrationAddress)

    override fun searchContactsClick(item: UiElements) {
        // Stored before navigating, because updateUiElementFromContacts receives only the phone
        // number and needs to know which field to fill.
        currentUiElementForContact = item
        navigateToContactsScreen()
    }
    //endregion

    //region ShowCustomResultDialogCallback
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Called by the OTP dialog with the entered code model; the dialog's callbacks are passed
        // through unchanged.
        confirmClientInfo(otpModel, onSuccess, onFailure)
    }
    //endregion

    //Fast works with UI elements

    fun updatePassportIssuer(issuer: PassportIssuerSuggestion) {
        // Fills the division code and issuer from a suggestion through updatePassportElement, so
        // the division code and issuer errors clear once both fields are non-empty. Like other
        // updates, it changes the item only when the passport is in the current step's list.
        getItemById(UiElements.PASSPORT_ID)?.let { passportUiElement ->
            (passportUiElement as? UiElements.Passport)?.let { passport ->
                updatePassportElement(
                    newItem = (passport.copy(
                        passport = passport.passport.copy(
                            divCode = issuer.code,
                            issuer = issuer.issuerName
                        )
                    )),
                    oldItem = passport
                )
            }
        }
    }

    fun updateUiElementFromContacts(phone: String) {
        // The number is formatted once, then written into the field that matches the stored
        // element's type: additional phone, home phone or work phone.
        val formattedPhoneNumber = PhoneNumberHelper.formatPhoneNumber(phone)

        // The copy starts from the element as it was when searchContactsClick ran. It then goes
        // through elementEdited, which compares it with the stored item and runs the matching
        // update with its error rules.
        when (currentUiElementForContact) {
            is UiElements.AdditionalPhone -> {
                elementEdited(
                    (currentUiElementForContact as UiElements.AdditionalPhone).copy(
                        additionalPhone = formattedPhoneNumber
                    )
                )
            }

            is UiElements.Address -> {
                elementEdited(
                    (currentUiElementForContact as UiElements.Address).copy(
                        homePhone = formattedPhoneNumber
                    )
                )
            }

            is UiElements.Work -> {
                elementEdited(
                    (currentUiElementForContact as UiElements.Work).copy(
                        work = (currentUiElementForContact as UiElements.Work).work?.copy(
                            phone = formattedPhoneNumber
                        )
                    )
                )
            }

            else -> {}
        }

        // Cleared whatever the element type, so each contacts pick is applied at most once.
        currentUiElementForContact = null
    }
}
