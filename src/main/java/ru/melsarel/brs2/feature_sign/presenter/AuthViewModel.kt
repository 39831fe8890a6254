/*
 * Drives the sign-in screen. It keeps the form state in one StateFlow and publishes one-shot UI
 * events in another. Sign-in takes two steps: a login/password or phone request returns an Otp,
 * then a second request confirms the entered code. auth() and biometricAuthCompleted() start the
 * first step, while the OTP dialog calls back through showCustomResultDialog and onResendOtp,
 * which route by the current authMethod. The isBiometricAuth flag decides whether each request
 * takes typed values from the UI model or credentials stored in the session manager. Server
 * failures become either a blocked-user result screen or an error dialog.
 */
package ru.melsarel.brs2.feature_sign.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.CertManager
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_check_list.navigation.ScreenCheckList
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_sign.BuildConfig
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.domain.AuthByLogin
import ru.melsarel.brs2.feature_sign.domain.AuthByPhone
import ru.melsarel.brs2.feature_sign.domain.AuthConfirmPhone
import ru.melsarel.brs2.feature_sign.domain.ClearDBUseCase
import ru.melsarel.brs2.feature_sign.domain.RootCheckUseCase
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthByLoginUIModel
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthByPhoneUIModel
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthMethods
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthUIModel
import ru.melsarel.brs2.feature_sign.model.pin_code.TypeEnteredPinCode
import ru.melsarel.brs2.feature_sign.model.response.AuthPhoneFromOTPModel
import ru.melsarel.brs2.feature_sign.navigation.Screen
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Also acts as the click listener for debug utilities and as the callback the OTP dialog uses to
 * resend or confirm a code. Both callbacks dispatch on authUIModel.authMethod as read at call
 * time.
 */
class AuthViewModel @Inject constructor(
    private val authByLogin: AuthByLogin,
    private val authByPhone: AuthByPhone,
    private val rootCheckUseCase: RootCheckUseCase,
    private val sessionUseCase: SessionUseCase,
    private val navigation: SignNavigationDependencies,
    private val biometricAuthManager: BiometricAuthManager,
    private val clearDBUseCase: ClearDBUseCase,
    private val authConfirmPhone: AuthConfirmPhone,
    private val prefsManager: PrefsManager,
    private val certManager: CertManager
) : ViewModel(), BetaUtilsClickListener, ShowCustomResultDialogCallback {

    private val _uiState = MutableStateFlow(AuthUIModel.getDefault())
    /**
     * Holds only the latest event, as any StateFlow does, so an event sent before the previous one
     * is collected replaces it. UIEvents.None gives collectors an initial value.
     */
    private val _eventsState = MutableStateFlow(EventData<UIEvents>(UIEvents.None))
    val uiState: StateFlow<AuthUIModel> get() = _uiState.asStateFlow()
    val eventState: StateFlow<EventData<UIEvents>> = _eventsState.asStateFlow()
    /**
     * Set by biometricAuthCompleted and cleared by setPhone. While true, request and confirm
     * methods read login, phone and password from sessionUseCase.sessionManager instead of the
     * form. Null session values become empty strings, except the password sent with a phone
     * request.
     */
    private var isBiometricAuth = false

    /**
     * The two use cases receive the ViewModel scope here and are unsubscribed in onCleared, which
     * ties their work to this ViewModel's lifetime.
     */
    init {
        authByLogin.init(viewModelScope)
        clearDBUseCase.init(viewModelScope)
        viewModelScope.launch {
            // checkRootAccess starts its own IO coroutine and returns at once. The root warning
            // and the sub-model reset below are therefore separate state updates with no fixed
            // order between them.
            checkRootAccess()
            val temp = AuthByLoginUIModel.getDefault()
            val tempTel = AuthByPhoneUIModel.getDefault()
            updateUiState {
                it.copy(
                    false,
                    phoneUIModel = tempTel,
                    loginUIModel = temp
                )
            }
        }
    }

    /**
     * A getter, so every read sees the state at that moment. Lambdas that run later see newer
     * values, not a snapshot.
     */
    private val authUIModel get() = _uiState.value

    /**
     * Callback form used by both the suspend authByLogin() and onResendOtp; it does not touch the
     * loading state itself. Its Params carry no otpId or otpValue, unlike confirmAuthByLogin,
     * which sends the same credentials together with the entered code.
     */
    private fun authByLogin(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        viewModelScope.launch {
            val temp = authUIModel.loginUIModel
            val currentLogin =
                if (!isBiometricAuth) temp.login else sessionUseCase.sessionManager.sessionLogin().orEmpty()
            val currentPass =
                if (!isBiometricAuth) temp.password else sessionUseCase.sessionManager.sessionPassword().orEmpty()
            authByLogin.invoke(
                AuthByLogin.Params(login = currentLogin, password = currentPass),
                onResult = authByLoginCallback(
                    this@AuthViewModel,
                    onSuccess,
                    onFailure
                )
            )
        }
    }

    /**
     * In typed mode the password is null, so only the phone number is sent. After biometric
     * sign-in, the stored phone is sent with the stored session password, which may itself be
     * null.
     */
    private fun authByPhone(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        viewModelScope.launch {
            val currentTel =
                if (!isBiometricAuth) authUIModel.phoneUIModel.phoneNumber else sessionUseCase.sessionManager.sessionPhone().orEmpty()
            val currentPass =
                if (!isBiometricAuth) null else sessionUseCase.sessionManager.sessionPassword()
            authByPhone.invoke(
                AuthByPhone.Params(currentTel, currentPass),
                onResult = authByPhoneCallback(
                    this@AuthViewModel,
                    onSuccess,
                    onFailure
                )
            )
        }
    }

    /**
     * infoError is set either to the rooted-device warning or explicitly to null, so a negative
     * check also clears any earlier warning.
     */
    private fun checkRootAccess() {
        viewModelScope.launch(Dispatchers.IO) {
            updateUiState {
                it.copy(
                    infoError = if (rootCheckUseCase.isRootPhone())
                        R.string.rooted_device_warning_v2.toTextData() else null
                )
            }
        }
    }

    /**
     * The confirmation must use the same credentials as the request that produced the code. It
     * therefore repeats the typed-or-session choice made in authByLogin and adds otpId and the
     * entered otpNumber.
     */
    private fun confirmAuthByLogin(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        viewModelScope.launch {
            val currentLogin =
                if (!isBiometricAuth) authUIModel.loginUIModel.login else sessionUseCase.sessionManager.sessionLogin().orEmpty()
            val currentPass =
                if (!isBiometricAuth) authUIModel.loginUIModel.password else sessionUseCase.sessionManager.sessionPassword().orEmpty()

            val otpId = otpModel.otpId
            val authCode = otpModel.otpNumber
            authByLogin.invoke(
                AuthByLogin.Params(
                    login = currentLogin,
                    password = currentPass,
                    otpId = otpId,
                    otpValue = authCode
                ),
                onResult = confirmAuthByLoginCallback(
                    onSuccess,
                    this@AuthViewModel,
                    onFailure
                )
            )
        }
    }

    /**
     * Uses the phone from the same source as the phone request: typed on screen, or the stored
     * session phone after biometric sign-in.
     */
    fun confirmAuthByPhone(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        viewModelScope.launch {
            val currentTel =
                if (!isBiometricAuth) authUIModel.phoneUIModel.phoneNumber else sessionUseCase.sessionManager.sessionPhone().orEmpty()
            val otpId = otpModel.otpId
            val authCode = otpModel.otpNumber.ifEmpty { TEST_OTP }
            authConfirmPhone.invoke(
                AuthConfirmPhone.Params(
                    phone = currentTel,
                    operationId = otpId,
                    otpValue = authCode
                ),
                onResult = confirmAuthByPhoneCallback(
                    onSuccess,
                    this@AuthViewModel,
                    onFailure
                )
            )
        }
    }

    /**
     * Branches on the server's code: UserBlocked shows an orange Attention result screen, and any
     * other code shows an error dialog. Both prefer the server's errorStr and fall back to a
     * string resource when it is null.
     */
    private fun failureFromServer(apiException: ApiException) {
        if (apiException.code == ApiException.CodeType.UserBlocked.code) {
            sendEvent(
                UIEvents.ResultInfo(
                    ResultInfoLayout.Builder()
                        .wrapContent()
                        .setResultName(NameResult.Attention)
                        .setIcon(IconResult.Info)
                        .setColor(ColorResult.Orange)
                        .setSubtitle(
                            apiException.errorStr?.toTextData()
                                ?: TextData.set(R.string.access_to_system_blocked_1_hour)
                        )
                )
            )
        } else {
            sendDialogError(
                apiException.errorStr?.toTextData()
                    ?: TextData.set(R.string.failure_try_action_later)
            )
        }
    }

    /**
     * Opens the screen for setting a new password, handing over the login and the temporary
     * password it replaces.
     */
    fun openCreatePasswordScreen(login: String, temporaryPassword: String) {
        navigation.globalRouter.navigateTo(
            navigation.ChangeLoginPassScreen(
                login,
                temporaryPassword
            )
        )
    }

    fun openCreatorPinCode() {
        navigation.globalRouter.navigateTo(Screen.PinCodeScreen(TypeEnteredPinCode.CREATE))
    }

    /**
     * Always uses the phone typed in the form, even after biometric sign-in. clientId falls back
     * to userId and then to an empty string; for example, a null clientId with userId 42 gives
     * "42".
     */
    fun openEnteredPasswordForPhone(data: AuthPhoneFromOTPModel) {
        val oldTel = authUIModel.phoneUIModel
        navigation.globalRouter.navigateTo(
            Screen.PhoneAuthWithPasswordScreen(
                oldTel.phoneNumber,
                token = data.token,
                clientId = data.clientId?.toString() ?: data.userId?.toString() ?: ""
            )
        )
    }

    /**
     * A null message is passed through to the dialog factory as is.
     */
    fun sendDialogError(msg: TextData?) {
        sendEvent(UIEvents.Dialog(dialog = DialogData.getErrorDialog(message = msg)))
    }

    private fun sendEvent(data: UIEvents) {
        _eventsState.value = EventData(data)
    }

    /**
     * Tells the OTP dialog which flow the code belongs to. The when is an argument expression and
     * must cover every AuthMethods value, so a new method will not compile here until it is
     * mapped.
     */
    private fun sendOtpDialogEvent(otp: Otp) {
        sendEvent(
            UIEvents.OtpData(
                when (authUIModel.authMethod) {
                    AuthMethods.PHONE -> NetworkOTP.AUTH_BY_PHONE
                    AuthMethods.LOGIN -> NetworkOTP.AUTH_BY_LOGIN
                }, otp = otp
            )
        )
    }

    /**
     * Reads the current value, applies the lambda and sets the result. Internal, so other classes
     * in the module can change the state too.
     */
    internal fun updateUiState(newState: (AuthUIModel) -> AuthUIModel) =
        _uiState.set(newState(authUIModel))

    private fun updateUiState(newState: AuthUIModel) =
        _uiState.set(newState)

    /**
     * Runs in a coroutine because the suspend helpers may wait for certificates before sending
     * anything.
     */
    fun auth() {
        viewModelScope.launch {
            when (authUIModel.authMethod) {
                AuthMethods.PHONE -> authByPhone()
                AuthMethods.LOGIN -> authByLogin()
            }
        }
    }

    /**
     * Marks biometric mode before reading the session, then prefers the login. When both a stored
     * login and phone exist, login is used and authMethod is forced to LOGIN so later OTP
     * callbacks route to the login confirm. The phone branch leaves authMethod unchanged, and if
     * both are blank no request is sent.
     */
    fun biometricAuthCompleted() {
        isBiometricAuth = true
        viewModelScope.launch {
            when {
                sessionUseCase.sessionManager.sessionLogin()?.isNotBlank() == true -> {
                    updateUiState { it.copy(authMethod = AuthMethods.LOGIN) }
                    authByLogin()
                }
                sessionUseCase.sessionManager.sessionPhone()?.isNotBlank() == true -> authByPhone()
            }
        }
    }

    /**
     * Does nothing once biometric sign-in has happened. The BiometricAuth event is sent only when
     * a session login or phone exists, the session allows biometrics, no PIN, old PIN or old
     * graphic-key hash is set, and the device can use biometrics. Any one of those three PIN
     * values being set suppresses the event.
     */
    suspend fun checkIsBiometricSignIn() {
        if (isBiometricAuth) return
        val hasSession = with(sessionUseCase.sessionManager) {
            getSession()?.loginOrPhone?.isNotBlank() == true
        }
        val canUseBiometricField = sessionUseCase.sessionManager.sessionCanUseBiometric()
        val canUsePin = with(sessionUseCase.sessionManager) {
            (sessionPinCode().isNotBlank() || sessionPinCodeOldBank().isNotBlank() || sessionGraphKeyHashOldBank().isNotBlank())
        }

        // For an old-bank session that allows biometrics, a strong biometric key is generated and
        // setHasOldBankSessionHandled is called, but only while strong biometrics are enabled.
        // Otherwise neither happens, and the check runs again on the next call.
        with(sessionUseCase.sessionManager) {
            if (hasOldBankSession() && canUseBiometricField) {
                if (biometricAuthManager.isStrongBiometricEnabled()) {
                    setHasOldBankSessionHandled()
                    biometricAuthManager.generateStrongBiometricAuthenticationKey()
                }
            }
        }

        // Uses the non-short-circuit and, so isCanUseBiometric() is called even when an earlier
        // condition is already false.
        if (hasSession and canUseBiometricField and !canUsePin and biometricAuthManager.isCanUseBiometric()) {
            sendEvent(UIEvents.BiometricAuth)
        }
    }

    /**
     * Resets both shown flags so the card tour and settings info appear again.
     */
    override fun clearTipKit() {
        prefsManager.setCardTourWasShown(false)
        prefsManager.setSettingsInfoWasShown(false)
    }

    /**
     * Releases the use cases set up in init before the base class clears the ViewModel.
     */
    override fun onCleared() {
        authByLogin.unsubscribe()
        clearDBUseCase.unsubscribe()
        super.onCleared()
    }

    /**
     * Resending repeats the first-step request through the callback form, so the form's loading
     * state is not changed. The dialog's own callbacks receive the new Otp or the error.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        when (authUIModel.authMethod) {
            AuthMethods.PHONE -> authByPhone(onSuccess, onFailure)
            AuthMethods.LOGIN -> authByLogin(onSuccess, onFailure)
        }
    }

    override fun openCheckList() {
        // Debug-only screens: in the release build type both entries return without navigating.
        if (BuildConfig.BUILD_TYPE.contentEquals("release")) return
        navigation.globalRouter.navigateTo(ScreenCheckList.CheckListScreen())
    }

    override fun openLogsScreen() {
        if (BuildConfig.BUILD_TYPE.contentEquals("release")) return
        navigation.globalRouter.navigateTo(navigation.LogsScreen())
    }

    /**
     * Only the field of the active method is prefilled and the other is null. For example, with
     * PHONE active and login "user1" typed earlier, login is passed as null.
     */
    fun restoreAccess() {
        val login = authUIModel.loginUIModel.login.takeIf { authUIModel.authMethod == AuthMethods.LOGIN }
        val phone = authUIModel.phoneUIModel.phoneNumber.takeIf { authUIModel.authMethod == AuthMethods.PHONE }
        navigation.globalRouter.navigateTo(Screen.ResetPasswordInitScreen(login, phone))
    }

    /**
     * The local database is cleared on every server change; logout happens only when a restart is
     * required.
     */
    suspend fun serverSelected(needRestart: Boolean) {
        clearDBUseCase.invoke(Unit)
        if (needRestart) {
            sessionUseCase.sessionManager.logout()
        }
    }

    /**
     * Editing the phone switches back to phone auth (a biometric login sign-in may have set
     * LOGIN) and makes later requests use the typed values.
     */
    fun setPhone(number: String) {
        isBiometricAuth = false
        updateUiState {
            it.copy(authMethod = AuthMethods.PHONE, phoneUIModel = it.phoneUIModel.copy(phoneNumber = number))
        }
    }

    /**
     * Second step of sign-in: the OTP dialog hands over the entered code, and this routes it to
     * the confirm call of the current method.
     */
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        when (authUIModel.authMethod) {
            AuthMethods.PHONE -> confirmAuthByPhone(otpModel, onSuccess, onFailure)
            AuthMethods.LOGIN -> confirmAuthByLogin(otpModel, onSuccess, onFailure)
        }

    }

    /**
     * Polls every 50 ms until certManager reports loaded, with no timeout, while the loading state
     * stays on. Both outcomes stop loading before showing the OTP dialog or the failure.
     */
    private suspend fun authByLogin() {
        updateUiState { it.startLoading() }
        while (!certManager.isLoaded) {
            delay(50)
        }
        authByLogin(
            onSuccess = {
                updateUiState { it.stopLoading() }
                sendOtpDialogEvent(it)
            },
            onFailure = {
                updateUiState { it.stopLoading() }
                failureFromServer(it)
            }
        )
    }

    /**
     * Same flow as authByLogin(), but for the phone request.
     */
    private suspend fun authByPhone() {
        updateUiState { it.startLoading() }
        while (!certManager.isLoaded) {
            delay(50)
        }
        authByPhone(
            onSuccess = {
                updateUiState { it.stopLoading() }
                sendOtpDialogEvent(it)
            },
            onFailure = {
                updateUiState { it.stopLoading() }
                failureFromServer(it)
            }
        )
    }

    companion object {
        private const val TEST_OTP = "222222"
    }
}
