/*
 * Drives a screen where the user enters a code that either replaces the existing one or becomes
 * the user's confirmation method, and `isCreatingApin` picks which pair of repository calls is
 * used. Typing goes through `setApinCode`, which stores the code in `uiState` and flags weak
 * codes. Saving requests an OTP and emits an `OtpData` event. The OTP screen then calls back
 * `showCustomResultDialog` to confirm. Results reach the screen only through the `uiState` and
 * `eventState` flows. `init` must run before saving, and if a first-time creation is left
 * unfinished, `onCleared` logs the session out.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.change_apin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.model.state.change_apin.ChangeApinEvents
import ru.melsarel.brs2.feature_security_settings.feature.model.state.change_apin.ChangeApinUiModel
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class ChangeApinViewModel @Inject constructor(
    private val repository: SecuritySettingsRepository,
    internal val navigation: SecuritySettingsNavDependencies,
    private val sessionManager: SessionManager
) :
    ViewModel(), ShowCustomResultDialogCallback {
    private val _uiState = MutableStateFlow(ChangeApinUiModel())
    val uiState: StateFlow<ChangeApinUiModel> = _uiState.asStateFlow()
    /**
     * Holds only the latest event, wrapped in `EventData`, and starts at `Empty`.
     */
    private val _eventState = MutableStateFlow<EventData<ChangeApinEvents>>(EventData(ChangeApinEvents.Empty))
    val eventState: StateFlow<EventData<ChangeApinEvents>> = _eventState.asStateFlow()
    /**
     * When true, leaving the screen before a successful creation ends the session, as checked in
     * `onCleared`.
     */
    private var isCreatingFirstTime = false
    var isCreatingApin = false
    /**
     * Must be called before any save or confirm, because `isCreating` decides between the change
     * endpoints (false) and the confirmation-type endpoints (true).
     */
    fun init(isCreatingFirstTime: Boolean, isCreating: Boolean) {
        this.isCreatingFirstTime = isCreatingFirstTime
        this.isCreatingApin = isCreating
    }

    override fun onCleared() {
        // `wasApinCreated` is set only on the creating path's confirm success, so a first-time
        // user who backs out at any earlier step is logged out.
        if (isCreatingFirstTime && !wasApinCreated) {
            logout()
        }
        super.onCleared()
    }

    /**
     * Stays null until a code change is confirmed; it is kept so that `onResume` can emit the same
     * result event again.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null

    private var wasApinCreated = false
    /**
     * Called with the OTP the user entered and runs on IO. The change path confirms with the OTP
     * id and number and then shows a success dialog. The creating path resends the type "APIN" and
     * the current code along with the OTP, and then leaves the screen. Failures from either path
     * are passed to `onFailure`.
     */
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isCreatingApin) {
                repository.confirmSaveNewApin(
                    RequestOperationConfirm(
                        otpModel.otpId,
                        otpModel.otpNumber
                    )
                ).result(
                    fnSuccess = {
                        buildAndShowSuccessDialog()
                    },
                    fnFailure = {
                        onFailure(it)
                    })
            } else {
                repository.confirmChangeUserConfirmType(
                    RequestChangeMobileConfirmationType(
                        "APIN",
                        uiState.value.apin,
                        otpModel.otpId.toLong(),
                        otpModel.otpNumber
                    )
                ).result(
                    fnSuccess = {
                        sendEvent(ChangeApinEvents.SuccessCreatedApin)
                        wasApinCreated = true
                        exit()
                    },
                    fnFailure = {
                        onFailure(it)
                    }
                )
            }

        }
    }

    private fun buildAndShowSuccessDialog() {
        // Both the close action and the main button only leave the screen.
        showingResultInfo = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            title = R.string.apin_changed.toTextData(),
            onCloseAction = { exit() },
            onMainButtonAction = { exit() }
        )
        showSuccessDialog()
    }
    /**
     * Re-emits the stored result event each time the screen resumes, and does nothing before one
     * has been built.
     */
    fun onResume() {
        showSuccessDialog()
    }

    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // A resend repeats the original request with the same code and mode, which yields a fresh
        // OTP.
        saveApin(onSuccess, onFailure)
    }

    fun onSaveClick() {
        // Both callbacks below clear the loading flag, so the spinner ends on success and on
        // failure.
        updateUI { it.copy(isLoading = true) }
        saveApin(
            {
                sendEvent(ChangeApinEvents.OtpData(
                    if (isCreatingApin) NetworkOTP.CHANGE_CONFIRM_METHOD else NetworkOTP.CHANGE_CHANGE_APIN,
                    it
                ))
                updateUI { it.copy(isLoading = false) }
            },
            {
                updateUI { it.copy(isLoading = false) }
                // Falls back to a generic failure message when the server sends no error text.
                sendDialogError(it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
            }
        )
    }

    private fun exit() {
        navigation.globalRouter.exit()
    }

    private fun logout() {
        // Uses its own scope instead of `viewModelScope`, because this runs from `onCleared`,
        // where `viewModelScope` is already cancelled. Navigation then switches to Main.
        CoroutineScope(Dispatchers.Default).launch {
            sessionManager.logout()
            withContext(Dispatchers.Main) {
                navigation.globalRouter.newRootScreen(navigation.LoginScreen())
            }
        }
    }

    /**
     * Only requests the OTP; nothing is saved until `showCustomResultDialog` confirms it.
     */
    private fun saveApin(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = if (!isCreatingApin) {
                repository.createSaveNewApin(uiState.value.apin)
            } else {
                repository.putUserConfirmType(RequestChangeMobileConfirmationType("APIN", uiState.value.apin))
            }
            result.isSuccess {
                onSuccess(it)
            }.isFailure {
                onFailure(it)
            }
        }
    }

    fun setApinCode(apin: String) {
        // Ignores repeats of the same value, clears any earlier error on every change, and
        // validates only once four characters are present.
        if (apin != uiState.value.apin) {
            updateUI { it.copy(apin = apin, hasError = false) }
            if (apin.length == 4) {
                checkApinIsValid(apin)
            }
        }
    }

    // Flags weak codes: one repeated digit or a run of consecutive digits
    private fun checkApinIsValid(apin: String) {
        // The backreference accepts one digit repeated, for example "1111" or "7777".
        if (apin.matches(Regex("^([0-9])\\1*$"))) {
            updateUI { it.copy(hasError = true) }
            return
        }
        if (isIncreasingSequence(apin)) {
            updateUI { it.copy(hasError = true) }
            return
        }
        if (isDescendingSequence(apin)) {
            updateUI { it.copy(hasError = true) }
            return
        }
    }

    /**
     * For "1234" each step differs by exactly one, so the result is true. "7890" fails the loop at
     * 9→0 and is accepted separately so that the wrap past 9 still counts as a run. Needs a
     * non-empty string because of `s[0]`.
     */
    private fun isIncreasingSequence(s: String): Boolean {
        var ok = true
        var prev = s[0]
        for (i in 1..<s.length) {
            ok = ok && (s[i] - prev) == 1
            prev = s[i]
        }
        return ok || "7890".contentEquals(s)
    }

    /**
     * Mirror of the increasing check: "4321" passes the loop, and "0987" is added for the wrap
     * from 0 down to 9.
     */
    private fun isDescendingSequence(s: String): Boolean {
        var ok = true
        var prev = s[0]
        for (i in 1..<s.length) {
            ok = ok && (prev - s[i]) == 1
            prev = s[i]
        }
        return ok || "0987".contentEquals(s)
    }

    private fun sendEvent(event: ChangeApinEvents) {
        // Each event gets a new `EventData` wrapper.
        _eventState.value = EventData(event)
    }

    private fun sendDialogError(msg: TextData) {
        sendEvent(ChangeApinEvents.Dialog(DialogData.get(msg)))
    }

    private fun showSuccessDialog() {
        showingResultInfo?.let { sendEvent(ChangeApinEvents.ResultInfo(it)) }
    }

    private fun updateUI(update: (ChangeApinUiModel) -> ChangeApinUiModel) {
        // Reads the current state, applies the transform, and publishes the result as the new
        // state.
        _uiState.value = update(_uiState.value)
    }
}
