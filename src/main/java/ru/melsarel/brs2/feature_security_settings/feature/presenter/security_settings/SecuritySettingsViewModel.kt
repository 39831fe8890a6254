/*
 * Drives the security settings screen: it loads the user's settings through a use case, turns them
 * into six blocks of setting rows on one StateFlow, and publishes dialogs, toasts and OTP requests
 * as wrapped events on a second StateFlow. Row clicks either navigate through the global router or
 * start a server operation. Switching the confirmation method to push codes and toggling hidden
 * products by code both need an OTP, and currentProcessedOtp records which one is pending so that
 * the OTP screen's resend and confirm callbacks reach the right request. The method the user picks
 * is kept in confirmType across the request, the confirmation and the final redraw of the rows.
 * Row changes go through updateUI, which acts only while the state is UiState.UI and puts each
 * rebuilt block back at its old position.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.domain.AllSecuritySettingsUseCase
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.model.AllUserSecuritySettingsModel
import ru.melsarel.brs2.feature_security_settings.feature.model.SettingModel
import ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks.BlockItemUIModel
import ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks.SettingItemCode
import ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks.SettingItemUIModel
import ru.melsarel.brs2.feature_security_settings.feature.model.state.security_settings.EventState
import ru.melsarel.brs2.feature_security_settings.feature.model.state.security_settings.UiState
import ru.melsarel.brs2.feature_security_settings.feature.navigation.Screens
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.notification.MobileConfirmationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData

/**
 * Implements the two OTP callback interfaces so an OTP screen can ask this view model to resend a
 * code or to confirm an entered one.
 */
class SecuritySettingsViewModel @Inject constructor(
    private val navigation: SecuritySettingsNavDependencies,
    private val allSecuritySettingsUseCase: AllSecuritySettingsUseCase,
    private val sessionManager: SessionManager,
    private val biometricAuthManager: BiometricAuthManager,
    internal val repository: SecuritySettingsRepository,
    private val prefsManager: PrefsManager,
) : ViewModel(), ResendOtpCallback, ShowCustomResultDialogCallback {

    /**
     * Starts as an empty UiState.UI, which getSecuritySettings also resets to before each load; it
     * becomes UiState.Error when loading fails.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.UI())
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    /**
     * Starts with EventState.None; sendEvent replaces it with each new event.
     */
    private val _eventState = MutableStateFlow<EventData<EventState>>(EventData(EventState.None))
    val eventState: StateFlow<EventData<EventState>>
        get() = _eventState.asStateFlow()

    /**
     * Set from the server data in mapDataForUi and replaced by the user's choice in
     * changeConfirmationType. It is read when building the change and confirm requests and when
     * redrawing the confirmation rows, where null leaves both rows unchecked.
     */
    private var confirmType: MobileConfirmationType? = null

    /**
     * Set when a code is requested, and read by onResendOtp, showCustomResultDialog and
     * onSuccessVerification; nothing here clears it, so it keeps the last operation started.
     */
    internal var currentProcessedOtp: NetworkOTP? = null

    /**
     * Ties the use case to viewModelScope when the view model is created; onCleared unsubscribes
     * it again.
     */
    init {
        allSecuritySettingsUseCase.init(viewModelScope)
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    override fun onCleared() {
        super.onCleared()
        allSecuritySettingsUseCase.unsubscribe()
    }

    /**
     * Resends by repeating the request for the pending operation; any other value of
     * currentProcessedOtp, including null, does nothing and calls neither callback.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) = when (currentProcessedOtp) {
        NetworkOTP.CHANGE_CONFIRM_METHOD -> createChangeConfirmMethodRequest(onSuccess, onFailure)
        NetworkOTP.CONFIRM_GET_HIDDEN_PRODUCTS -> createGetHiddenProductsByCode(onSuccess, onFailure)
        else -> Unit
    }

    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Confirms the entered code for the pending operation; with no matching operation neither
        // callback runs.
        when (currentProcessedOtp) {
            NetworkOTP.CONFIRM_GET_HIDDEN_PRODUCTS -> confirmGetHiddenProducts(otpModel, onSuccess, onFailure)
            NetworkOTP.CHANGE_CONFIRM_METHOD -> {
                // The confirmation runs on the IO dispatcher with the operation id as a Long and
                // the entered code, and as in the first request the APIN is sent only when the
                // chosen type is not SMS. On success the rows and events are updated before the
                // OTP screen's onSuccess runs, and loading is switched off after either outcome.
                viewModelScope.launch(Dispatchers.IO) {
                    repository.confirmChangeUserConfirmType(
                        RequestChangeMobileConfirmationType(
                            confirmationType = confirmType?.name ?: "",
                            apin = if (confirmType == MobileConfirmationType.SMS) null else sessionManager.sessionPinCode(),
                            operationId = otpModel.otpId.toLong(),
                            otpValue = otpModel.otpNumber
                        )
                    ).result(
                        fnSuccess = {
                            onSuccessVerification()
                            onSuccess()
                        },
                        fnFailure = { onFailure(it) },
                        fnFinally = {
                            updateUI { ui -> ui.copy(isLoading = false) }
                        }
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Reloads everything from scratch: the state is reset to an empty UI, then the use case
     * reports back. On failure the error screen shows the server's text when present, otherwise a
     * generic message; its left button leaves the screen and its right button calls this method
     * again.
     */
    fun getSecuritySettings() {
        _uiState.value = UiState.UI()
        allSecuritySettingsUseCase(Unit) { result ->
            result.result(
                fnSuccess = ::mapDataForUi,
                fnFailure = {
                    _uiState.set(
                        UiState.Error(
                            message = it.errorStr?.let { error -> TextData.set(error) } ?: TextData.set(R.string.base_failed_message),
                            actionLeftButton = { navigateBack() },
                            actionRightButton = ::getSecuritySettings
                        )
                    )
                }
            )
        }
    }

    /**
     * Builds six blocks in a fixed order and publishes them in one assignment that also clears the
     * loading flag. It also copies the server's confirmation method into confirmType for the later
     * dialogs and requests.
     */
    private fun mapDataForUi(data: AllUserSecuritySettingsModel) {
        viewModelScope.launch {
            val blocks = mutableListOf<BlockItemUIModel>()

            blocks += BlockItemUIModel.SignInApp(
                TextData.set(R.string.sign_in_app),
                mutableListOf<SettingItemUIModel>().apply {
                    // The chevron shows only when the server marks the login as editable, and a
                    // null flag counts as not editable. The click passes the login value, and
                    // navigateToChangePasswordScreen ignores a null login.
                    add(SettingItemUIModel(
                        code = SettingItemCode.PASSWORD,
                        icon = ImageData.set(R.drawable.ic_lock_circle),
                        title = TextData.set(R.string.password),
                        titleInfo = TextData.set("*******"),
                        itemClick = { navigateToChangePasswordScreen(data.securitySettings.login.value) },
                        hasCheckBox = false,
                        showChevron = data.securitySettings.login.editable == true
                    ))

                    // The biometric row is added only when the device can use biometrics; its
                    // checkbox shows the value saved in the session, and a click saves the new
                    // checked state.
                    if (biometricAuthManager.isCanUseBiometric()) {
                        val canUseBiometric = sessionManager.sessionCanUseBiometric()
                        add(SettingItemUIModel(
                            code = SettingItemCode.USE_BIOMETRIC_AUTH,
                            icon = ImageData.set(R.drawable.ic_use_biometric_auth),
                            title = TextData.set(R.string.use_biometric_auth),
                            itemClick = { it -> saveCanUseBiometric(it.isChecked) },
                            hasCheckBox = true,
                            isChecked = canUseBiometric,
                        ))
                    }
                }
            )

            confirmType = data.mobileConfirmationType
            blocks += BlockItemUIModel.OperationConfirmation(
                TextData.set(R.string.operation_confirmation_way),
                mutableListOf<SettingItemUIModel>().apply {
                    // At most one of the two confirmation rows is checked: the push row for SMS,
                    // the APIN row for APIN, neither for any other value. Clicking either row
                    // opens a confirmation dialog instead of switching at once.
                    add(SettingItemUIModel(
                        code = SettingItemCode.PUSH_CODE_CONFIRMATION,
                        icon = ImageData.set(R.drawable.ic_push_confirmation),
                        title = TextData.set(R.string.push_codes),
                        titleInfo = TextData.set(R.string.push_codes_settings_info),
                        itemClick = { changeConfirmationTypeClick(MobileConfirmationType.SMS) },
                        hasCheckBox = true,
                        isChecked = data.mobileConfirmationType == MobileConfirmationType.SMS
                    ))
                    // The change-code button and its action exist only while APIN is the current
                    // method; updateConfirmationType applies the same rule after a change.
                    add(SettingItemUIModel(
                        code = SettingItemCode.APIN_CONFIRMATION,
                        icon = ImageData.set(R.drawable.ic_apin_confirmation),
                        title = TextData.set(R.string.apin_code),
                        titleInfo = TextData.set(R.string.apin_code_settings_info),
                        settingButton = if (data.mobileConfirmationType == MobileConfirmationType.APIN) R.string.change_code.toTextData() else null,
                        settingButtonClick = if (data.mobileConfirmationType == MobileConfirmationType.APIN) ({ _ -> navigateToChangeApinScreen(false) }) else null,
                        itemClick = { changeConfirmationTypeClick(MobileConfirmationType.APIN) },
                        hasCheckBox = true,
                        isChecked = data.mobileConfirmationType == MobileConfirmationType.APIN
                    ))
                }
            )

            blocks += BlockItemUIModel.Notifications(
                TextData.set(R.string.bank_notifications),
                mutableListOf<SettingItemUIModel>().apply {
                    // Checked when the server reports this device as active; a click asks for the
                    // device to be registered or deactivated with the new checked state.
                    add(SettingItemUIModel(
                        code = SettingItemCode.PUSH_NOTIFICATION,
                        icon = ImageData.set(R.drawable.ic_push_notifications),
                        title = TextData.set(R.string.free_notification_from_bank),
                        titleInfo = TextData.set(R.string.push_notifications_settings_info),
                        itemClick = { registerOrDeactivateDevice(it.isChecked) },
                        hasCheckBox = true,
                        isChecked = data.isActiveDevice
                    ))
                    // Checked only when the limit parses as a non-zero number and the server marks
                    // it editable: 5000 with editable true is checked, while 0, a non-numeric
                    // value, or 5000 with editable false or null is unchecked. A click opens the
                    // email notification screen with the limit setting.
                    add(SettingItemUIModel(
                        code = SettingItemCode.E_MAIL_NOTIFICATION,
                        icon = ImageData.set(R.drawable.ic_email_notification),
                        title = TextData.set(R.string.email_notifications),
                        titleInfo = TextData.set(R.string.email_notifications_info),
                        itemClick = { onEmailNotificationClick(data.securitySettings.transferLimitForNotification) },
                        hasCheckBox = true,
                        isChecked = ((data.securitySettings.transferLimitForNotification.value?.toDoubleOrNull() ?: 0.0) != 0.0 && data.securitySettings.transferLimitForNotification.editable == true)
                    ))
                }
            )

            // The devices and access code rows have no checkbox; each click only navigates to its
            // own screen.
            blocks += BlockItemUIModel.Devices(
                TextData.set(R.string.your_devices),
                mutableListOf<SettingItemUIModel>().apply {
                    add(SettingItemUIModel(
                        code = SettingItemCode.DEVICES_SETTINGS,
                        icon = ImageData.set(R.drawable.ic_devices_conrtol_settings),
                        title = TextData.set(R.string.devices_control_settings),
                        itemClick = { navigateToDevicesControlScreen() },
                        hasCheckBox = false
                    ))

                    add(SettingItemUIModel(
                        code = SettingItemCode.ACTIVITY_HISTORY,
                        icon = ImageData.set(R.drawable.ic_activity_history),
                        title = TextData.set(R.string.activity_history),
                        itemClick = { navigateToActivitiesScreen() },
                        hasCheckBox = false
                    ))
                }
            )

            blocks += BlockItemUIModel.AccessCodes(
                TextData.set(R.string.call_center_access_codes),
                mutableListOf<SettingItemUIModel>().apply {
                    add(SettingItemUIModel(
                        code = SettingItemCode.CHANGE_LETTER_CODE,
                        icon = ImageData.set(R.drawable.ic_change_letter_code),
                        title = TextData.set(R.string.change_letter_code),
                        itemClick = { navigateToChangeLetterCodeScreen() },
                        hasCheckBox = false
                    ))

                    add(SettingItemUIModel(
                        code = SettingItemCode.CHANGE_DIGITAL_CODE,
                        icon = ImageData.set(R.drawable.ic_change_digital_code),
                        title = TextData.set(R.string.change_digital_code),
                        itemClick = { navigateToChangeDigitalCodeScreen() },
                        hasCheckBox = false
                    ))
                }
            )

            blocks += BlockItemUIModel.HiddenProducts(
                R.string.hidden_products.toTextData(),
                mutableListOf<SettingItemUIModel>().apply {
                    // Unlike the other rows, this checkbox comes from local preferences, not from
                    // the loaded data.
                    add(SettingItemUIModel(
                        code = SettingItemCode.GET_HIDDEN_PRODUCTS_BY_CODE,
                        icon = ImageModel.NULL.toImageData(),
                        title = R.string.show_hidden_products_by_code.toTextData(),
                        itemClick = { onGetHiddenProductsByCodeClick(it.isChecked) },
                        hasCheckBox = true,
                        isChecked = prefsManager.isGettingHiddenProductsByCodeActive
                    ))
                }
            )

            _uiState.value = UiState.UI(blocks = blocks, isLoading = false)
        }
    }

    /**
     * Wraps each event in a new EventData before publishing it on eventState.
     */
    private fun sendEvent(eventState: EventState) {
        _eventState.value = EventData(eventState)
    }

    private fun navigateToEmailNotificationScreen(transferLimitForNotification: SettingModel) {
        navigation.globalRouter.navigateTo(Screens.EmailNotificationScreen(transferLimitForNotification))
    }

    private fun navigateToChangeLoginScreen() {
        navigation.globalRouter.navigateTo(Screens.ChangeLoginScreen())
    }

    private fun navigateToChangePasswordScreen(login: String?) {
        login?.let {
            navigation.globalRouter.navigateTo(Screens.ChangeLoginPassScreen(it))
        }
    }

    /**
     * isCreating is true when the user switches to APIN, and false when an existing APIN is
     * changed from the row's button.
     */
    private fun navigateToChangeApinScreen(isCreating: Boolean) {
        navigation.globalRouter.navigateTo(Screens.ChangeApinScreen(isCreating = isCreating))
    }

    private fun navigateToChangeLetterCodeScreen() {
        navigation.globalRouter.navigateTo(Screens.ChangeLetterCodeScreen())
    }
    private fun navigateToDevicesControlScreen() {
        navigation.globalRouter.navigateTo(Screens.DevicesControlScreen())
    }

    private fun onEmailNotificationClick(transferLimitForNotification: SettingModel) {
        navigateToEmailNotificationScreen(transferLimitForNotification)
    }

    private fun navigateToActivitiesScreen() {
        navigation.globalRouter.navigateTo(Screens.ActivitiesScreen())
    }

    private fun navigateToChangeDigitalCodeScreen() {
        navigation.globalRouter.navigateTo(Screens.ChangeDigitalCodeScreen())
    }

    /**
     * Handles a click on either confirmation row without changing the method yet. It keeps the
     * block as it was, publishes a copy with every row unchecked, then puts the kept block back. A
     * StateFlow drops a value equal to its current one, so restoring an unchanged block alone
     * would not notify collectors; the intermediate value makes the saved selection arrive again.
     * The dialog's continue button then calls changeConfirmationType with the clicked type.
     */
    private fun changeConfirmationTypeClick(type: MobileConfirmationType) {
        val previousItem = getItem<BlockItemUIModel.OperationConfirmation>()

        clearConfirmationType()

        updateUI {
            val blocks = it.blocks.toMutableList()
            val current = blocks.findItem<BlockItemUIModel.OperationConfirmation>()
            // The block must be present or the !! throws; previousItem is null only if the state
            // was not UI at the click, and then the current block is put back.
            val index = blocks.indexOf(current!!)
            blocks.remove(current)
            blocks.add(index, previousItem ?: current)
            it.copy(blocks = blocks)
        }

        sendEvent(EventState.Dialog(
            DialogData.get(
                (if (type == MobileConfirmationType.APIN) R.string.apin_confirmation_info else R.string.push_confirmation_info).toTextData()
            ).copy(
                positiveButton = R.string.continue_action.toTextData(),
                positiveButtonAction = { changeConfirmationType(type) }
            ),
            false
        ))
    }

    /**
     * Unchecks every row in the confirmation block; the block must be present, and mapDataForUi
     * always adds it.
     */
    private fun clearConfirmationType() {
        updateUI {
            val blocks = it.blocks.toMutableList()
            val current = blocks.findItem<BlockItemUIModel.OperationConfirmation>()
            val items = mutableListOf<SettingItemUIModel>()

            current?.items?.forEach { item -> items += item.copy(isChecked = false) }
            val index = blocks.indexOf(current!!)
            blocks.remove(current)
            blocks.add(index, current.copy(items = items))
            it.copy(blocks = blocks)
        }
    }

    /**
     * The chosen type is stored before the request, because createChangeConfirmMethodRequest and
     * the later OTP callbacks read it. Success sends an OtpData event for CHANGE_CONFIRM_METHOD,
     * and failure sends a toast with the server's text or a generic message; both clear loading.
     */
    private fun changeConfirmationType(type: MobileConfirmationType) {
        confirmType = type
        updateUI { it.copy(isLoading = true) }
        createChangeConfirmMethodRequest(
            onSuccess = {
                updateUI { ui -> ui.copy(isLoading = false) }
                sendEvent(EventState.OtpData(NetworkOTP.CHANGE_CONFIRM_METHOD, it))
            },
            onFailure = {
                updateUI { ui -> ui.copy(isLoading = false) }
                sendEvent(EventState.Toast(it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)))
            }
        )
    }

    /**
     * Choosing APIN sends no request here: it clears loading and opens the APIN screen in creating
     * mode. Otherwise it marks CHANGE_CONFIRM_METHOD as pending and sends the new type on the IO
     * dispatcher, with the session PIN attached unless the type is SMS. onResendOtp also uses this
     * method to resend the code.
     */
    private fun createChangeConfirmMethodRequest(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        if (confirmType == MobileConfirmationType.APIN) {
            updateUI { it.copy(isLoading = false) }
            navigateToChangeApinScreen(true)
        } else {
            currentProcessedOtp = NetworkOTP.CHANGE_CONFIRM_METHOD
            updateUI { it.copy(isLoading = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.putUserConfirmType(
                    RequestChangeMobileConfirmationType(
                        confirmationType = confirmType?.name ?: "",
                        apin = if (confirmType == MobileConfirmationType.SMS) null else sessionManager.sessionPinCode()
                    )
                ).result(
                    fnSuccess = onSuccess,
                    fnFailure = onFailure
                )
            }
        }
    }

    /**
     * tornOn is the requested switch state; onSuccessVerification also calls this with true after
     * a switch to push codes is confirmed.
     */
    private fun registerOrDeactivateDevice(tornOn: Boolean) {
        // The bank registers or deactivates this device first; the switch follows its result.
        viewModelScope.launch(Dispatchers.IO) {
            RegisterOrDeactivateDevice(this@SecuritySettingsViewModel, tornOn)()
        }
    }

    /**
     * Null while the screen shows an error, so getItem then finds nothing.
     */
    private val uiData: UiState.UI?
        get() = uiState.value as? UiState.UI

    /**
     * Returns the first block of type T in the current UI state, or null when there is none.
     */
    private inline fun <reified T : BlockItemUIModel> getItem(): T? = uiData?.blocks?.firstOrNull { block -> (block as? T).isNotNull() } as? T

    /**
     * Both steps run in order in one coroutine, so any new key is generated before the choice is
     * saved to the session.
     */
    private fun saveCanUseBiometric(isUse: Boolean) {
        viewModelScope.launch {
            // Regenerate the biometric key when strong biometrics are enabled
            if (biometricAuthManager.isStrongBiometricEnabled()) {
                biometricAuthManager.generateStrongBiometricAuthenticationKey()
            }

            sessionManager.saveCanUseBiometric(isUse)
        }
    }

    /**
     * Applies a confirmed hidden-products change by flipping the row's current check and saving
     * the flipped value to preferences on the IO dispatcher. It relies on the click handler having
     * left the row in its old state: a row that was off stays off after the tap, and after the
     * code is confirmed it becomes on and true is stored. Nothing happens if the row is missing.
     */
    internal fun updateHiddenProductsSettings() {
        val hiddenItem = getItem<BlockItemUIModel.HiddenProducts>()?.items?.firstOrNull()
        hiddenItem?.let {
            updateHiddenProductsBlock(!it.isChecked)

            viewModelScope.launch(Dispatchers.IO) {
                prefsManager.setGettingHiddenProductsByCode(!it.isChecked)
            }
        }
    }

    /**
     * isActivate is the state the user asked for. The first update makes the row differ from its
     * stored state, so the second update, which sets the opposite value, is always emitted even
     * when the row already held it. Then a confirmation code is requested.
     */
    private fun onGetHiddenProductsByCodeClick(isActivate: Boolean) {
        // Keep the switch in its previous state until the code is confirmed
        updateHiddenProductsBlock(isActivate)
        updateHiddenProductsBlock(!isActivate)

        onGetHiddenProductsByCode()
    }

    /**
     * Turns loading on and requests a code; success sends an OtpData event for
     * CONFIRM_GET_HIDDEN_PRODUCTS, and failure sends a toast with the server's text or a generic
     * message.
     */
    private fun onGetHiddenProductsByCode() {
        updateUI { it.copy(isLoading = true) }
        createGetHiddenProductsByCode(
            onSuccess = {
                updateUI { ui -> ui.copy(isLoading = false) }
                sendEvent(EventState.OtpData(NetworkOTP.CONFIRM_GET_HIDDEN_PRODUCTS, it))
            },
            onFailure = {
                updateUI { ui -> ui.copy(isLoading = false) }
                sendEvent(EventState.Toast(it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)))
            }
        )
    }

    /**
     * Marks CONFIRM_GET_HIDDEN_PRODUCTS as pending before the request, so the OTP callbacks route
     * here. The request runs in viewModelScope without switching to IO and clears loading after
     * either outcome. It serves both the first request and resends.
     */
    private fun createGetHiddenProductsByCode(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        currentProcessedOtp = NetworkOTP.CONFIRM_GET_HIDDEN_PRODUCTS
        viewModelScope.launch {
            repository.createGetHiddenProducts()
                .isSuccess { onSuccess(it) }
                .isFailure { onFailure(it) }
                .result(
                    fnFinally = {
                        updateUI { ui -> ui.copy(isLoading = false) }
                    }
                )
        }
    }

    /**
     * Sends the operation id and the entered code. On success it first applies the pending switch
     * change, then lets the OTP screen finish; a failure is passed back unchanged.
     */
    private fun confirmGetHiddenProducts(otpModel: OtpFeatureModel, onSuccess: () -> Unit, onFailure: (ApiException) -> Unit) {
        viewModelScope.launch {
            repository.confirmGetHiddenProducts(
                RequestOperationConfirm(operationId = otpModel.otpId, otpValue = otpModel.otpNumber)
            )
                .isSuccess {
                    updateHiddenProductsSettings()
                    onSuccess()
                }
                .isFailure { onFailure(it) }
        }
    }

    private fun resetPinCode() {
        navigation.globalRouter.navigateTo(navigation.ResetPinCodeScreen())
    }

    /**
     * For a confirmed change of confirmation method, it registers the device again when the new
     * type is SMS, redraws the confirmation rows from confirmType, and sends a success event
     * titled for APIN or push codes. Any other pending operation gets the generic OTP success
     * event. It returns false in every case.
     */
    internal fun onSuccessVerification(): Boolean {
        if (currentProcessedOtp == NetworkOTP.CHANGE_CONFIRM_METHOD) {
            if (confirmType == MobileConfirmationType.SMS) {
                registerOrDeactivateDevice(true)
            }

            updateConfirmationType()

            sendEvent(EventState.SuccessChangeConfirmationType(
                title = (if (confirmType == MobileConfirmationType.APIN) {
                    R.string.success_confrim_type_apin.toTextData()
                } else {
                    R.string.success_confrim_type_push.toTextData()
                }),
                button = R.string.action_ready.toTextData()
            ))
        } else {
            sendEvent(EventState.SuccessOtpOperation)
        }
        return false
    }

    /**
     * Recomputes both confirmation rows from confirmType: SMS checks the push row, APIN checks the
     * APIN row and gives it the change-code button, and null checks neither. For example, after a
     * switch from APIN to SMS the APIN row loses its button. The block is put back at its old
     * index.
     */
    private fun updateConfirmationType() {
        updateUI {
            val blocks = it.blocks.toMutableList()
            val current = blocks.findItem<BlockItemUIModel.OperationConfirmation>()
            val items = mutableListOf<SettingItemUIModel>()

            current?.items?.forEach { item ->
                items += item.copy(
                    isChecked = when (confirmType) {
                        MobileConfirmationType.SMS -> item.code == SettingItemCode.PUSH_CODE_CONFIRMATION
                        MobileConfirmationType.APIN -> item.code == SettingItemCode.APIN_CONFIRMATION
                        else -> false
                    },
                    settingButton = (if (confirmType == MobileConfirmationType.APIN && item.code == SettingItemCode.APIN_CONFIRMATION) R.string.change_code.toTextData() else null),
                    settingButtonClick = (if (confirmType == MobileConfirmationType.APIN && item.code == SettingItemCode.APIN_CONFIRMATION) ({ _ -> navigateToChangeApinScreen(false) }) else null)
                )
            }
            val index = blocks.indexOf(current!!)
            blocks.remove(current)
            blocks.add(index, current.copy(items = items))
            it.copy(blocks = blocks)
        }
    }

    /**
     * Same lookup as getItem, but over a given list, so the updates can search the copy they are
     * editing.
     */
    private inline fun <reified T : BlockItemUIModel> List<BlockItemUIModel>.findItem(): T? {
        return firstOrNull { block -> (block as? T).isNotNull() } as? T
    }

    /**
     * Does nothing while the state is not UiState.UI, so row updates that arrive during an error
     * are dropped; otherwise the result of update replaces the state.
     */
    internal fun updateUI(update: (UiState.UI) -> UiState.UI) {
        if (_uiState.value !is UiState.UI) return
        _uiState.value = update(_uiState.value as UiState.UI)
    }

    /**
     * Sets only the push notification row to the given state, keeps the other rows as they are and
     * reinserts the block at its old index; the notifications block must exist, or the !! throws.
     */
    internal fun updateNotificationSettings(isActivate: Boolean) {
        updateUI {
            it.copy(
                blocks = it.blocks
                    .toMutableList()
                    .also { blocks ->
                        val current = blocks.findItem<BlockItemUIModel.Notifications>()
                        val items = mutableListOf<SettingItemUIModel>()
                        current?.items?.forEach { item ->
                            items += if (item.code == SettingItemCode.PUSH_NOTIFICATION) {
                                item.copy(isChecked = isActivate)
                            } else item
                        }
                        val index = blocks.indexOf(current!!)
                        blocks.remove(current)
                        blocks.add(index, current.copy(items = items))
                    }
            )
        }
    }

    /**
     * A null isActive flips each row instead of setting it. Like the other block updates, it
     * rebuilds the block and reinserts it at the same index, and it throws if the block is
     * missing.
     */
    private fun updateHiddenProductsBlock(isActive: Boolean?) {
        updateUI {
            it.copy(blocks = it.blocks.toMutableList().also { blocks ->
                val current = blocks.findItem<BlockItemUIModel.HiddenProducts>()
                val items = mutableListOf<SettingItemUIModel>()

                current?.items?.forEach { item -> items += item.copy(isChecked = isActive ?: !item.isChecked) }
                val index = blocks.indexOf(current!!)
                blocks.remove(current)
                blocks.add(index, current.copy(items = items))
            })
        }
    }
}
