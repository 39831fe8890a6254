/*
 * The view model unlocks sign-in with a graphic key. At start it loads the stored key hash, and if
 * none is stored it sends the user to the login screen. It also puts biometric availability and
 * the user's avatar into the UI state. onKeyEntered checks each entered hash against the stored
 * one; a match, or setPinCodeByFingerPrint, starts a login marked as graph-key, which then emits
 * either an OTP dialog event or a toast. The OTP dialog calls back through showCustomResultDialog
 * and onResendOtp to confirm or repeat that login, while UI state and one-shot events travel on
 * two separate StateFlows.
 */
package ru.melsarel.brs2.feature_sign.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_sign.domain.AuthByLogin
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase
import ru.melsarel.brs2.feature_sign.domain.UserInfoUseCase
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.grapg_key.GraphKeyUiModel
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
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class GraphKeyViewModel @Inject constructor(
    private val navigation: SignNavigationDependencies,
    private val prefsManager: PrefsManager,
    private val sessionUseCase: SessionUseCase,
    private val biometricAuthManager: BiometricAuthManager,
    private val authByLogin: AuthByLogin,
    userInfoUseCase: UserInfoUseCase
) : ViewModel(), ShowCustomResultDialogCallback {

    /**
     * Counts every attempt of at least three points, matching ones included, and is never reset
     * while this view model lives.
     */
    private var countEnteredGraphKey = 0

    /**
     * Starts with the unlock prompt and the visibility choice saved in preferences.
     */
    private val _uiState =
        MutableStateFlow(
            GraphKeyUiModel(
                description = ru.melsarel.brs2.feature_sign.R.string.pattern_enter_to_unlock.toTextData(),
                isPatternVisible = prefsManager.isGraphKeyVisible
            )
        )
    /**
     * Each new event replaces the previous value, so only the latest event is held.
     */
    private val _eventsState = MutableStateFlow(EventData<UIEvents>(UIEvents.None))
    val eventState = _eventsState.asStateFlow()
    /**
     * For example, wrong attempts one and two show the wrong-key text, and a wrong third attempt
     * shows the limit dialog and opens the login screen.
     */
    private val maxEnteredGraphKey = 3

    /**
     * Empty until the init coroutine loads it, so a comparison made before that runs against an
     * empty value.
     */
    private var savedGraphKeyHash = ""

    val uiState: StateFlow<GraphKeyUiModel> get() = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A blank hash means no key is stored, so the login screen becomes the new root; the
            // coroutine still goes on to the biometric checks.
            savedGraphKeyHash = sessionUseCase.sessionManager.sessionGraphKeyHashOldBank()
            if (savedGraphKeyHash.isBlank()) {
                navigateToAuthFragment()
            }

            val isBUsernessAppEnable = sessionUseCase.sessionManager.sessionCanUseBiometric()
            // The strong biometric key is generated only when a key hash exists, the session
            // allows biometrics and strong biometrics are enabled.
            if (savedGraphKeyHash.isNotBlank() && isBUsernessAppEnable && biometricAuthManager.isStrongBiometricEnabled()) {
                biometricAuthManager.generateStrongBiometricAuthenticationKey()
            }
            // The biometric flag uses isCanUseBiometric rather than the strong check above, so it
            // can be true without a generated key.
            updateUiState {
                copy(
                    isBiometricEnable =
                    isBUsernessAppEnable and biometricAuthManager.isCanUseBiometric()
                )
            }
        }
        // Both use cases are given the view model's scope before any call, so their work ends when
        // the view model is cleared.
        authByLogin.init(viewModelScope)
        userInfoUseCase.init(viewModelScope)
        userInfoUseCase(Unit) { result ->
            result.isSuccess {
                val avatar = it.avatar
                updateUiState {
                    // A blank avatar is stored as null, the same as a failed request.
                    copy(userImage = avatar.ifBlank { null })
                }
            }.isFailure {
                updateUiState {
                    copy(userImage = null)
                }
            }
        }
    }

    fun onKeyEntered(pointsCount: Int, hash: String) {
        // Patterns of two or fewer points are rejected without counting toward the attempt limit.
        if (pointsCount <= 2) {
            updateUiState {
                copy(description = ru.melsarel.brs2.feature_sign.R.string.pattern_enter_to_unlock_count_error.toTextData())
            }
            return
        }

        // Counted before the comparison, so a matching key also uses up an attempt.
        countEnteredGraphKey++
        if (savedGraphKeyHash == hash) {
            updateUiState {
                copy(description = ru.melsarel.brs2.feature_sign.R.string.pattern_enter_to_unlock.toTextData())
            }
            auth()
            return
        }

        if (countEnteredGraphKey >= maxEnteredGraphKey) {
            sendEvent(
                UIEvents.Dialog(
                    DialogData.get(
                        ru.melsarel.brs2.feature_sign.R.string.unlock_graph_key_exceeded.toTextData()
                    )
                )
            )
            navigateToAuthFragment()
            return
        }
        updateUiState {
            copy(description = ru.melsarel.brs2.feature_sign.R.string.pattern_enter_wrong_key.toTextData())
        }
    }

    fun isVisibleKeyChanged(isChecked: Boolean) {
        // Skips both the state update and the preferences write when nothing changes.
        if (_uiState.value.isPatternVisible == isChecked) return
        updateUiState {
            copy(isPatternVisible = isChecked)
        }
        // The new value is shown at once, while the preference is written on the Default
        // dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            prefsManager.setIsGraphKeyVisible(isChecked)
        }
    }

    private fun auth() {
        updateUiState {
            copy(isLoading = true)
        }
        // Both callbacks clear the loading flag before emitting their event.
        authByLogin({
            updateUiState {
                copy(isLoading = false)
            }
            sendOtpDialogEvent(it)
        }, {
            updateUiState {
                copy(isLoading = false)
            }
            // Uses the server's error text when present, otherwise a generic try-later message.
            sendToast(it.errorStr?.toTextData() ?: TextData.set(ru.melsarel.brs2.feature_sign.R.string.failure_try_action_later))
        })
    }

    private fun navigateToAuthFragment() {
        // Replacing the root screen keeps back navigation from returning to the key screen.
        navigation.globalRouter.newRootScreen(Screen.LoginScreen())
    }

    private fun sendEvent(event: UIEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendOtpDialogEvent(otp: Otp) {
        sendEvent(UIEvents.OtpData(NetworkOTP.AUTH_BY_LOGIN, otp))
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UIEvents.Toast(msg))
    }

    /**
     * Builds the new state from the current value and then sets it; the read and the write are two
     * separate steps.
     */
    private fun updateUiState(action: GraphKeyUiModel.() -> GraphKeyUiModel) {
        updateUiState(_uiState.value.action())
    }

    private fun updateUiState(action: GraphKeyUiModel) {
        _uiState.set(action)
    }

    /**
     * A resend repeats the graph-key login, and the new Otp reaches the dialog through its own
     * callback.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (exp: ApiException?) -> Unit) {
        authByLogin(onSuccess, onFailure)
    }

    override fun onCleared() {
        // Releases the use case's subscription before the view model's scope is cancelled.
        authByLogin.unsubscribe()
        super.onCleared()
    }

    /**
     * The fingerprint path skips the pattern check and the attempt counter.
     */
    fun setPinCodeByFingerPrint() {
        auth()
    }

    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (exp: ApiException?) -> Unit
    ) {
        confirmAuthByLogin(otpModel, onSuccess, onFailure)
    }

    /**
     * Shares its name with the injected use case: calls with two lambdas reach this function,
     * while authByLogin.invoke and getAuthParams reach the use case.
     */
    private fun authByLogin(onSuccess: (otp: Otp) -> Unit, onFailure: (exp: ApiException) -> Unit) {
        viewModelScope.launch {
            // The login is marked as a graph-key one, and a success is expected to carry an OtpModel; any other
            // success type calls neither callback and leaves the caller waiting.
            val params = authByLogin.getAuthParams().copy(isGraphKeyAuth = true)
            authByLogin.invoke(params) {
                it.isSuccess {
                    if (it is OtpModel) {
                        onSuccess(it.toOtp())
                    }
                }.isFailure {
                    onFailure(it)
                }
            }
        }
    }

    private fun confirmAuthByLogin(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (exp: ApiException) -> Unit
    ) {
        viewModelScope.launch {
            // Reuses the stored login and password, adds the OTP id and number from the dialog,
            // and treats any success as confirmation.
            val params = authByLogin.getAuthParams()
            authByLogin.invoke(
                AuthByLogin.Params(
                    params.login,
                    params.password,
                    otpModel.otpId,
                    otpModel.otpNumber,
                    isGraphKeyAuth = true
                )
            ) {
                it.isSuccess {
                    onSuccess()
                }.isFailure {
                    onFailure(it)
                }
            }
        }
    }
}
