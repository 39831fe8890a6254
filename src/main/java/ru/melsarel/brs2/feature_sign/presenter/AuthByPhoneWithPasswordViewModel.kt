/*
 * Runs the sign-in step that uses a phone number and password. It keeps the phone and password in
 * a StateFlow UI model and sends them to AuthByPhone together with the token and clientId stored
 * by setParams. Each success response is routed by its type: to the change-password screen, to
 * PIN-code creation, or to an OTP dialog event. The OTP feature then calls back through
 * ShowCustomResultDialogCallback to resend the code, which repeats auth, or to confirm it.
 * Confirmation goes through AuthConfirmPhone and reopens the password screen with the new token.
 */
package ru.melsarel.brs2.feature_sign.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.domain.AuthByPhone
import ru.melsarel.brs2.feature_sign.domain.AuthConfirmPhone
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthByPhoneWithPasswordUIModel
import ru.melsarel.brs2.feature_sign.model.pin_code.TypeEnteredPinCode
import ru.melsarel.brs2.feature_sign.model.response.AuthLoginAndPhoneModel
import ru.melsarel.brs2.feature_sign.model.response.AuthPhoneFromOTPModel
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.feature_sign.model.response.toOtp
import ru.melsarel.brs2.feature_sign.navigation.Screen
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements ShowCustomResultDialogCallback so the OTP dialog can ask this view model to resend or
 * confirm a code.
 */
internal class AuthByPhoneWithPasswordViewModel @Inject constructor(
    private val authByPhone: AuthByPhone,
    private val navigation: SignNavigationDependencies,
    private val authConfirmPhone: AuthConfirmPhone,
) : ViewModel(), ShowCustomResultDialogCallback {
    private val _uiState: MutableStateFlow<AuthByPhoneWithPasswordUIModel> =
        MutableStateFlow(AuthByPhoneWithPasswordUIModel.getDefault())
    val uiState: StateFlow<AuthByPhoneWithPasswordUIModel>
        get() = _uiState.asStateFlow()
    /**
     * Holds one-shot UI events wrapped in EventData and starts at UIEvents.None; every sendEvent
     * replaces the previous event with a fresh wrapper.
     */
    private val _eventsState: MutableStateFlow<EventData<UIEvents>> =
        MutableStateFlow(EventData(UIEvents.None))
    val eventState: StateFlow<EventData<UIEvents>> = _eventsState.asStateFlow()

    /**
     * Both stay empty until setParams runs, and auth sends them unchanged, so setParams must be
     * called before auth.
     */
    private var token: String = ""
    private var clientId: String = ""

    fun setParams(phone: String, token: String, clientId: String) {
        this.token = token
        this.clientId = clientId
        updateUiState { copy(phone = phone) }
    }

    fun setPassword(password: String) {
        // Skips copying the state when the text has not changed.
        if (password != _uiState.value.password)
            updateUiState { copy(password = password) }
    }

    internal fun navigateToCreatePasswordScreen(login: String, temporaryPassword: String) {
        navigation.globalRouter.navigateTo(
            navigation.ChangeLoginPassScreen(
                login, temporaryPassword
            )
        )
    }

    internal fun navigateToCreatePinCode() {
        navigation.globalRouter.replaceScreen(Screen.PinCodeScreen(TypeEnteredPinCode.CREATE))
    }

    /**
     * Replaces the current screen with a new password screen that carries the token from OTP
     * confirmation. The client id uses clientId if present, else userId, else an empty string; for
     * example, clientId null and userId 42 give "42".
     */
    internal fun openEnteredPasswordForPhone(data: AuthPhoneFromOTPModel) {
        val state = uiState.value
        navigation.globalRouter.replaceScreen(
            Screen.PhoneAuthWithPasswordScreen(
                state.phone,
                data.token,
                if (data.clientId != null) data.clientId.toString() else data.userId?.toString() ?: ""
            )
        )
    }

    private fun navigateToRestorePassword(phone: String? = null) {
        navigation.globalRouter.navigateTo(Screen.ResetPasswordInitScreen(phone = phone))
    }

    private fun sendDialogError(msg: TextData) {
        sendEvent(UIEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    private fun updateUiState(newState: AuthByPhoneWithPasswordUIModel) {
        _uiState.set(newState)
    }

    /**
     * Reads the current value and writes the result back; the read and the write are separate
     * steps, not one atomic update.
     */
    private fun updateUiState(newState: AuthByPhoneWithPasswordUIModel.() -> AuthByPhoneWithPasswordUIModel) {
        updateUiState(newState(_uiState.value))
    }

    private fun sendEvent(event: UIEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendOtpDialogEvent(otp: Otp) {
        sendEvent(UIEvents.OtpData(NetworkOTP.AUTH_BY_PHONE, otp))
    }

    /**
     * Shows loading, then sends an OTP dialog event on success or maps the error through
     * failureFromServer.
     */
    fun auth() {
        updateUiState { startLoading() }
        auth({ sendOtpDialogEvent(it) }, { failureFromServer(it) })
    }

    private fun confirmAuthByPhone(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        authConfirmPhone(
            AuthConfirmPhone.Params(
                phone = uiState.value.phone,
                operationId = otpModel.otpId,
                otpValue = otpModel.otpNumber
            )
        ) { res ->
            res.isSuccess {
                // Runs the caller's callback before the screen is replaced.
                onSuccess.invoke()
                openEnteredPasswordForPhone(it)
            }.isFailure(onFailure)
        }
    }

    /**
     * Shared by the screen and onResendOtp, with different callbacks. Loading stops on every
     * response before branching; a response that is neither type below triggers neither navigation
     * nor onSuccess.
     */
    fun auth(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        val state = _uiState.value
        authByPhone(
            AuthByPhone.Params(
                state.phone,
                state.password,
                token,
                clientId,
                true
            )
        ) { res ->
            updateUiState { stopLoading() }
            res.isSuccess {
                when (it) {
                    is AuthLoginAndPhoneModel -> {
                        // A temporary password leads to the change-password screen, pushed on top;
                        // otherwise PIN creation replaces the current screen.
                        if (it.isTemporaryPassword)
                            navigateToCreatePasswordScreen(it.login, it.temporaryPassword)
                        else
                            navigateToCreatePinCode()
                    }
                    is OtpModel -> {
                        onSuccess.invoke(it.toOtp())
                    }
                }
            }.isFailure(onFailure)
        }
    }

    fun restoreAccess() {
        navigateToRestorePassword(uiState.value.phone)
    }

    /**
     * Shows a generic error dialog and resets the back stack to the login screen.
     */
    fun failed() {
        sendDialogError(TextData.set(R.string.failure_try_action_later))
        navigation.globalRouter.newRootScreen(Screen.LoginScreen())
    }

    private fun failureFromServer(apiException: ApiException) {
        // A blocked user gets an orange attention panel whose subtitle is the server text or the
        // default one-hour block message. Any other code gets an error dialog with the server text
        // or a generic message.
        when (apiException.code) {
            ApiException.CodeType.UserBlocked.code -> {
                sendEvent(UIEvents.ResultInfo(
                    ResultInfoLayout.Builder()
                        .wrapContent()
                        .setResultName(NameResult.Attention)
                        .setIcon(IconResult.Info)
                        .setColor(ColorResult.Orange)
                        .setSubtitle(
                            apiException.errorStr?.toTextData()
                            ?: TextData.set(R.string.access_to_system_blocked_1_hour)
                        )
                        .setDismissListener { dialog ->
                            navigation.globalRouter.newRootScreen(Screen.LoginScreen())
                            // Dismisses the dialog only after the stack has been reset to login.
                            dialog.dismiss()
                        }
                ))
            }
            else -> {
                sendDialogError(
                    apiException.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                )
            }
        }
    }

    /**
     * Repeats the full password request with the current phone, password, token and clientId, so
     * the OTP dialog receives a new Otp. This path does not start loading, but the response still
     * stops it.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        auth(onSuccess, onFailure)
    }

    /**
     * Confirms the entered code; on success the OTP feature's callback runs, then navigation
     * follows.
     */
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit,
    ) {
        confirmAuthByPhone(otpModel, onSuccess, onFailure)
    }
}
