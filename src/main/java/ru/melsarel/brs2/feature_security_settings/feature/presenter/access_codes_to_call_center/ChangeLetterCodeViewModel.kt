/*
 * Drives the screen for changing the letter code. Field edits replace an immutable state held in a
 * StateFlow. Saving sends the new code to the repository and, on success, asks the UI to open OTP
 * entry; on failure it shows an error dialog. When the OTP screen asks for a resend, the same
 * request runs again with the code captured at the last save. After verification succeeds, a
 * success result screen is emitted whose buttons leave through the global router. One-shot UI
 * commands travel through a separate events flow, each wrapped in EventData.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center.UiEvents
import ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center.change_letter_code.ChangeLetterCodeState
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class ChangeLetterCodeViewModel @Inject constructor(
    private val navigation: SecuritySettingsNavDependencies,
    private val repository: SecuritySettingsRepository,
) : ViewModel(), ResendOtpCallback {

    /**
     * A StateFlow keeps only its latest value, so a second event sent before the UI collects the
     * first replaces it.
     */
    private val _eventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    private val _uiState = MutableStateFlow(ChangeLetterCodeState.default)
    val uiState: StateFlow<ChangeLetterCodeState> get() = _uiState.asStateFlow()

    /**
     * Set only in saveClick. Resends reuse this snapshot rather than the live field text, so edits
     * made after saving are not sent again.
     */
    private var newCode = ""
    private var confirmCode = ""

    private val state: ChangeLetterCodeState
        get() = _uiState.value

    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createRequest(onSuccess, onFailure)
    }

    /**
     * Runs in viewModelScope, so a pending request is cancelled when the ViewModel is cleared. The
     * result calls exactly the callback that matches its outcome.
     */
    private fun createRequest(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        viewModelScope.launch {
            repository.createChangeLetterCode(newCode)
                .isSuccess { onSuccess.invoke(it) }
                .isFailure { onFailure.invoke(it) }
        }
    }

    override fun onSuccessVerification(data: Any): Boolean {
        sendEvent(UiEvents.ResultInfo(
            ResultInfoLayout.Builder().apply {
                setStandardResultSuccessInfo(
                    title = R.string.change_letter_code_success.toTextData(),
                    onMainButtonText = R.string.action_ready.toTextData(),
                    onMainButtonAction = { navigateBack() },
                    onCloseAction = { navigateBack() }
                )
            }
        ))
        return false
    }

    private fun navigateBack() {
        navigation.globalRouter.exit()
    }

    private fun sendDialogError(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * The lambda gets the current state as its receiver and returns the replacement, for example
     * copy(newCode = value) in setNewCode.
     */
    private fun updateUiState(newState: ChangeLetterCodeState.() -> ChangeLetterCodeState) {
        updateUiState(newState.invoke(_uiState.value))
    }

    private fun updateUiState(newState: ChangeLetterCodeState) {
        _uiState.set(newState)
    }

    fun saveClick() {
        state.apply {
            // Remember the entered codes; createRequest sends newCode
            this@ChangeLetterCodeViewModel.newCode = newCode
            this@ChangeLetterCodeViewModel.confirmCode = repeatCode
            // Turns the in-progress flag on before the request starts. Both callbacks turn it off
            // again, so it is cleared whether the request succeeds or fails.
            updateUiState { startChangingLetterCode() }
            // On success, the returned Otp is paired with the CONFIRM_CHANGE_LETTER_CODE
            // operation. The OTP screen can then call onResendOtp and onSuccessVerification on
            // this ViewModel.
            createRequest(onSuccess = { otp ->
                sendEvent(UiEvents.ShowOtp(OtpData(NetworkOTP.CONFIRM_CHANGE_LETTER_CODE, otp)))
                updateUiState { stopChangingLetterCode() }
            }, onFailure = {
                updateUiState { stopChangingLetterCode() }
                sendDialogError(it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData())
            })
        }
    }

    fun setNewCode(value: String) {
        // Returns early when the value is unchanged, so no new state copy is built for repeated
        // input.
        if (state.newCode == value) return
        updateUiState {
            copy(newCode = value)
        }
    }

    fun setConfirmNewCode(value: String) {
        if (state.repeatCode == value) return
        updateUiState {
            copy(repeatCode = value)
        }
    }
}
