/*
 * Drives the PIN-code screen in four modes: creating a PIN, repeating it for confirmation,
 * resetting it, and entering it to log in. The screen calls initPinCode with a mode, then passes
 * each completed entry to setPinCode, which branches on the mode held in uiState, moves between
 * the create, repeat and login states, and counts failed attempts. A confirmed new PIN is saved
 * through the session manager before the user is routed onward, and a matching login PIN
 * authenticates the local session. Fingerprint login goes through auth, which requests an OTP by
 * login or by phone and emits a dialog event; the OTP dialog then calls back through
 * ShowCustomResultDialogCallback to resend or confirm. One-shot events such as toasts and OTP
 * dialogs travel on eventState, separately from the screen model.
 */
package ru.melsarel.brs2.feature_sign.presenter

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlin.collections.listOf
import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.api.CertManager
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.domain.AuthByLogin
import ru.melsarel.brs2.feature_sign.domain.AuthByPhone
import ru.melsarel.brs2.feature_sign.domain.AuthConfirmPhone
import ru.melsarel.brs2.feature_sign.domain.PasswordHashGenerator
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase
import ru.melsarel.brs2.feature_sign.domain.UserInfoUseCase
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.pin_code.PinCodeUIModel
import ru.melsarel.brs2.feature_sign.model.pin_code.TypeEnteredPinCode
import ru.melsarel.brs2.feature_sign.model.response.AuthPhoneFromOTPModel
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.feature_sign.model.response.toOtp
import ru.melsarel.brs2.feature_sign.navigation.Screen
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class PinCodeViewModel @Inject constructor(
    private val authByLogin: AuthByLogin,
    private val authByPhone: AuthByPhone,
    private val biometricAuthManager: BiometricAuthManager,
    internal val navigation: SignNavigationDependencies,
    internal val sessionUseCase: SessionUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val authConfirmPhone: AuthConfirmPhone,
    private val appLinkHandler: AppLinkHandler,
    private val sessionApi: SessionApi,
    private val certManager: CertManager,
) : ViewModel(), ShowCustomResultDialogCallback {

    /**
     * Starts with the create-PIN template; initPinCode replaces it according to the requested
     * mode.
     */
    private val _uiState = MutableStateFlow(createModel)
    val uiState: StateFlow<PinCodeUIModel>
        get() = _uiState.asStateFlow()

    /**
     * Failed-attempt limit: LOGIN allows three wrong entries before returning to the login screen,
     * and REPEAT uses one less (see setPinCode).
     */
    private val maxEnteredPinCode = 3
    /**
     * Counts entries across modes; it is reset to 0 only when REPEAT reaches its limit.
     */
    private var countEnteredPinCode = 0
    /**
     * Set by auth from whichever credential the session holds; it selects the login or phone path
     * for OTP resend, for confirmation and for the OTP dialog type.
     */
    private var isLoginAuth = false
    /**
     * Sent with the login auth request; set when auth starts from a fingerprint and cleared on
     * every typed PIN.
     */
    private var isBiometricAuth = false
    /**
     * True in RESET mode: it enables the cancel button, sends the user back instead of onward
     * after saving, and suppresses logout in onCleared.
     */
    private var isResetting = false
    private var pinWasCreated = false // флаг, чтобы не разлогиниваться после создания пин-кода

    private val _eventsState = MutableStateFlow<EventData<UIEvents>>(EventData(UIEvents.None))
    val eventState: StateFlow<EventData<UIEvents>> = _eventsState.asStateFlow()

    /**
     * Plain PIN that entries are compared against: the first entry during create/repeat, or the
     * stored PIN in login mode.
     */
    internal var savePinCode = ""
    /**
     * Hash of the PIN from an old bank session; when non-blank, login also accepts an entry whose
     * digitalCodeHash matches it.
     */
    internal var savePinCodeHash = ""

    fun cancelPressed() {
        navigateToPreviousScreen()
    }

    /**
     * Sets the starting mode, then loads the user avatar independently; a failed load sets the
     * image to null.
     */
    @SuppressLint("CheckResult")
    fun initPinCode(typePinCode: TypeEnteredPinCode) {
        when (typePinCode) {
            TypeEnteredPinCode.RESET -> {
                isResetting = true
                changeToCreatePinCode()
            }

            TypeEnteredPinCode.CREATE -> {
                changeToCreatePinCode()
                // Only CREATE mode triggers the deferred app link check.
                appLinkHandler.checkForDeferredLink()
            }

            TypeEnteredPinCode.REPEAT -> changeToRepeatPinCode()
            TypeEnteredPinCode.LOGIN -> changeToLoginPinCode()
        }
        // The avatar arrives through a callback and is merged with the lambda form of
        // updateUiState, so it keeps whatever mode is current at that moment.
        userInfoUseCase.invoke(Unit) { result ->
            result isSuccess { userInfo ->
                updateUiState { it.copy(userImage = userInfo.avatar) }
            } isFailure {
                updateUiState { it.copy(userImage = null) }
            }
        }
    }

    override fun onCleared() {
        authByLogin.unsubscribe()
        // Leaving the screen during first-time creation (CREATE or REPEAT) logs the user out,
        // unless this is a reset or the PIN was already saved.
        val currentType = _uiState.value.typePinCode
        if (!isResetting && !pinWasCreated && listOf(
                TypeEnteredPinCode.CREATE,
                TypeEnteredPinCode.REPEAT
            ).contains(currentType)
        ) {
            logout()
        }
        super.onCleared()
    }

    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit,
    ) {
        // Resend repeats the same kind of request that produced the first OTP, chosen by
        // isLoginAuth.
        if (isLoginAuth) {
            authByLogin(onSuccess, onFailure)
        } else {
            authByPhone(onSuccess, onFailure)
        }
    }

    @SuppressLint("CheckResult")
    fun setPinCode(pinCode: String) {
        // A typed entry always clears the biometric flag, so a later OTP request is not marked as
        // biometric.
        isBiometricAuth = false
        when (_uiState.value.typePinCode) {
            TypeEnteredPinCode.RESET, TypeEnteredPinCode.CREATE -> {
                // In CREATE and RESET the first entry is only stored; the REPEAT step checks it.
                savePinCode = pinCode
                changeToRepeatPinCode()
            }

            TypeEnteredPinCode.REPEAT -> {
                countEnteredPinCode++
                if (pinCode != savePinCode) {
                    errorEnteredPinCode()
                    // The REPEAT limit is max(3 - 1, 1) = 2: the first mismatch only flashes the
                    // error, and the second resets the counter, shows a toast and restarts
                    // creation, which also clears savePinCode.
                    if (countEnteredPinCode >= max((maxEnteredPinCode - 1), 1)) {
                        countEnteredPinCode = 0
                        sendToast(TextData.set(R.string.exceeded_number_repetitions))
                        changeToCreatePinCode()
                    }
                } else {
                    this.viewModelScope.launch {
                        savePinCode()
                        // Set once the PIN is saved so that a later onCleared does not log out.
                        pinWasCreated = true
                        if (isResetting) {
                            navigateToPreviousScreen()
                        } else {
                            // If the session cannot yet use biometrics, the user is sent to the
                            // biometric connect screen; otherwise the local session is
                            // authenticated directly.
                            val canUseBiometry =
                                sessionUseCase.sessionManager.sessionCanUseBiometric()
                            if (!canUseBiometry) {
                                navigateToBiometric()
                            } else {
                                sessionUseCase.authInLocalSession()
                            }
                        }
                    }
                }
            }

            TypeEnteredPinCode.LOGIN -> {
                countEnteredPinCode++
                val isOldBank = savePinCodeHash.isNotBlank()
                val equalsHashCode =
                    if (isOldBank) PasswordHashGenerator.digitalCodeHash(pinCode) == savePinCodeHash else false
                if (pinCode != savePinCode && !equalsHashCode) {
                    errorEnteredPinCode()
                    // With a limit of 3, the first two wrong entries only flash the error, and the
                    // third shows the toast and returns to the login screen.
                    if (countEnteredPinCode >= maxEnteredPinCode) {
                        sendToast(TextData.set(R.string.unlock_pin_code_exceeded))
                        navigateToAuthFragment()
                    }
                } else {
                    this.viewModelScope.launch {
                        // A correct PIN unlocks only the local session; if checkActiveSession then
                        // reports no active session, the user is sent to the login screen.
                        if (sessionUseCase.authInLocalSession()) {
                            if (!sessionUseCase.checkActiveSession()) {
                                navigation.globalRouter.newRootScreen(Screen.LoginScreen())
                                return@launch
                            }
                            if (isOldBank) {
                                //сохраняем пин-код
                                savePinCode = pinCode
                                savePinCode()
                                //очищаем хэш
                                sessionUseCase.sessionManager.setHasOldBankSessionHandled()
                            }
                            // The restored session carries isAuthWithNav, so the activity opens
                            // the main screen when it arrives.
                        } else {
                            // A failed local session authentication counts against the same limit
                            // of 3 as a wrong PIN.
                            errorEnteredPinCode()
                            sendToast(TextData.set(R.string.failure_try_action_later))
                            if (countEnteredPinCode >= maxEnteredPinCode) {
                                navigateToAuthFragment()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fingerprint login skips the PIN check and goes straight to the OTP request through auth.
     */
    fun setPinCodeByFingerPrint() {
        this.viewModelScope.launch{
            isBiometricAuth = true
            auth()
        }
    }

    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit,
    ) {
        // Called from the OTP dialog once the code is entered; isLoginAuth still holds the branch
        // auth chose, so the confirmation matches the original request.
        if (isLoginAuth) {
            confirmAuthByLogin(otpModel, onSuccess, onFailure)
        } else {
            confirmAuthByPhone(otpModel, onSuccess, onFailure)
        }
    }

    /**
     * Переходы
     * */
    private fun navigateToAuthFragment() {
        navigation.globalRouter.newRootScreen(Screen.LoginScreen())
    }

    private fun navigateToBiometric() {
        navigation.globalRouter.replaceScreen(Screen.BiometricsConnectScreen())
    }

    private fun navigateToPreviousScreen() {
        navigation.globalRouter.exit()
    }

    internal fun openCreatorPinCode() {
        navigation.globalRouter.replaceScreen(Screen.PinCodeScreen(TypeEnteredPinCode.CREATE))
    }

    internal fun openEnteredPasswordForPhone(data: AuthPhoneFromOTPModel, phone: String) {
        // The password screen gets clientId, falling back to userId, then to an empty string when
        // both are null.
        navigation.globalRouter.navigateTo(
            Screen.PhoneAuthWithPasswordScreen(
                phone,
                data.token,
                data.clientId?.toString() ?: data.userId?.toString() ?: ""
            )
        )
    }

    private fun changeToLoginPinCode() {
        // The stored PIN and hash are read inside a coroutine, so the LOGIN state appears only
        // after these reads; if neither is stored, the user is sent to the login screen.
        this.viewModelScope.launch {
            savePinCode = sessionUseCase.sessionManager.sessionPinCode()
            savePinCodeHash = sessionUseCase.sessionManager.sessionPinCodeOldBank()
            if (savePinCode.isBlank() && savePinCodeHash.isBlank()) {
                navigation.globalRouter.newRootScreen(Screen.LoginScreen())
            }
            val canUseBiometric = sessionUseCase.sessionManager.sessionCanUseBiometric()
            // A strong biometric key is generated only for old bank sessions that may use
            // biometrics, on a device with strong biometrics enabled.
            if (savePinCodeHash.isNotBlank() && canUseBiometric && biometricAuthManager.isStrongBiometricEnabled()) {
                biometricAuthManager.generateStrongBiometricAuthenticationKey()
            }
            updateUiState(
                loginModel.copy(
                    userImage = _uiState.value.userImage,
                    isBiometricEnable = canUseBiometric and biometricAuthManager.isCanUseBiometric(),
                )
            )
        }
    }

    private fun changeToCreatePinCode() {
        // Clearing the first entry means a restarted creation never compares against an earlier
        // PIN.
        savePinCode = ""
        updateUiState(
            createModel.copy(
                userImage = _uiState.value.userImage,
                enableCancelButton = this.isResetting,
            )
        )
    }

    private fun changeToRepeatPinCode() {
        updateUiState(
            repeatModel.copy(
                userImage = _uiState.value.userImage,
                enableCancelButton = this.isResetting,
            )
        )
    }

    /**
     * Both no-argument wrappers clear the loading flag set by auth, then either open the OTP
     * dialog or flash the error with the server message, falling back to a generic failure text.
     */
    private fun authByLogin() {
        authByLogin(
            {
                updateUiState(_uiState.value.copy(isLoading = false))
                sendOtpDialogEvent(it)
            },
            {
                updateUiState(_uiState.value.copy(isLoading = false))
                errorEnteredPinCode()
                sendToast(it.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later))
            })
    }

    private fun authByPhone() {
        authByPhone(
            {
                updateUiState(_uiState.value.copy(isLoading = false))
                sendOtpDialogEvent(it)
            },
            {
                updateUiState(_uiState.value.copy(isLoading = false))
                errorEnteredPinCode()
                sendToast(it.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later))
            })
    }

    /**
     * Loads the stored login params and adds the biometric flag; only an OtpModel success is
     * passed on as an Otp, and other success values are ignored.
     */
    @SuppressLint("CheckResult")
    private fun authByLogin(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        this.viewModelScope.launch {
            val params = authByLogin.getAuthParams()
            authByLogin.invoke(
                params.copy(
                    isBiometricAuth = isBiometricAuth
                )
            ) { result ->
                result isSuccess { if (it is OtpModel) onSuccess(it.toOtp()) } isFailure { onFailure(it) }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun authByPhone(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        this.viewModelScope.launch {
            val params = authByPhone.getAuthParams()
            authByPhone.invoke(params) { result ->
                result isSuccess { if (it is OtpModel) onSuccess(it.toOtp()) } isFailure { onFailure(it) }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun confirmAuthByLogin(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        this.viewModelScope.launch {
            val params = authByLogin.getAuthParams()
            // Confirmation reuses the stored login and password together with the OTP id and code;
            // on success it opens PIN creation.
            authByLogin.invoke(
                AuthByLogin.Params(params.login, params.password, otpModel.otpId, otpModel.otpNumber)
            ) { result ->
                result isSuccess {
                    onSuccess()
                    openCreatorPinCode()
                } isFailure { onFailure(it) }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun confirmAuthByPhone(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        this.viewModelScope.launch {
            val params = authByPhone.getAuthParams()
            // On success, phone confirmation leads to the password screen, with the phone and the
            // returned token.
            authConfirmPhone.invoke(
                AuthConfirmPhone.Params(params.phone, otpModel.otpId, otpModel.otpNumber)
            ) { result ->
                result isSuccess {
                    onSuccess()
                    openEnteredPasswordForPhone(it, params.phone)
                } isFailure { onFailure(it) }
            }
        }
    }

    /**
     * The error flag is raised and dropped 100 ms later, so each error shows as a fresh true even
     * when errors repeat.
     */
    private fun errorEnteredPinCode() {
        updateError(true)
        viewModelScope.launch(Dispatchers.IO) {
            delay(100)
            updateError(false)
        }
    }

    private fun logout() {
        // A standalone scope is used because viewModelScope is cancelled when the ViewModel is
        // cleared, and this runs from onCleared; the navigation step switches back to the main
        // thread.
        CoroutineScope(Dispatchers.Default).launch {
            sessionApi.sessionManager().logout()
            withContext(Dispatchers.Main) {
                navigation.globalRouter.newRootScreen(Screen.LoginScreen())
            }
        }
    }

    /**
     * Shows loading, then waits in 50 ms steps until certManager reports isLoaded before any
     * request is sent.
     */
    internal suspend fun auth() {
        updateUiState(_uiState.value.copy(isLoading = true))
        while (!certManager.isLoaded) {
            delay(50)
        }
        //Если пользователь зашёл на экран пин-кода по логину (логин есть в сессии)
        if (sessionUseCase.sessionManager.sessionLogin().orEmpty().isNotBlank()) {
            isLoginAuth = true
            authByLogin()
        } else if (sessionUseCase.sessionManager.sessionPhone().orEmpty().isNotBlank()) {
            //Если пользователь зашёл на экран пин-кода по номеру телефона (телефон есть в сессии)
            isLoginAuth = false
            authByPhone()
        }
    }

    private fun sendEvent(event: UIEvents) {
        // The flow holds only the latest event, and each new event replaces the previous one.
        _eventsState.value = EventData(event)
    }

    private fun sendOtpDialogEvent(otp: Otp) {
        sendEvent(
            UIEvents.OtpData(if (isLoginAuth) NetworkOTP.AUTH_BY_LOGIN else NetworkOTP.AUTH_BY_PHONE, otp)
        )
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UIEvents.Toast(msg))
    }

    internal suspend fun savePinCode() {
        sessionUseCase.sessionManager.savePinCode(savePinCode)
    }

    /**
     * The lambda form reads the current value and writes the result, so fields the caller does not
     * change are kept.
     */
    internal fun updateUiState(newState: (PinCodeUIModel) -> PinCodeUIModel) {
        updateUiState(newState(_uiState.value))
    }

    private fun updateError(isError: Boolean) = updateUiState { it.copy(errorEntered = isError) }

    private fun updateUiState(newState: PinCodeUIModel) {
        _uiState.set(newState)
    }

    /**
     * Templates for each mode; each mode switch copies one of them and carries over the avatar.
     * Only the login template enables biometrics by default, and changeToLoginPinCode narrows that
     * further.
     */
    companion object {
        private val createModel = PinCodeUIModel(
            typePinCode = TypeEnteredPinCode.CREATE,
            title = TextData.empty,
            description = TextData.set(R.string.set_pin_code_for_login),
            userImage = null,
            isBiometricEnable = false,
            errorEntered = false,
        )

        private val loginModel = PinCodeUIModel(
            typePinCode = TypeEnteredPinCode.LOGIN,
            title = TextData.empty,
            description = TextData.set(R.string.enter_pin_code),
            userImage = null,
            isBiometricEnable = true,
            errorEntered = false,
        )

        private val repeatModel = PinCodeUIModel(
            typePinCode = TypeEnteredPinCode.REPEAT,
            title = TextData.empty,
            description = TextData.set(R.string.repeat_pin_code),
            userImage = null,
            isBiometricEnable = false,
            errorEntered = false,
        )
    }
}
