/*
 * Drives the screen for changing the digital code used for calls. Field edits update
 * ChangeDigitalCodeState. saveClick snapshots the entered code, asks the repository to create the
 * change, and hands the returned Otp to the UI as a ShowOtp event. After verification, the OTP
 * flow calls onSuccessVerification, which shows a success result whose buttons leave the screen,
 * and onResendOtp repeats the same repository request. Screen state lives in _uiState and one-off
 * commands in _eventsState, both exposed to the UI as read-only StateFlows.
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
import ru.melsarel.brs2.feature_security_settings.feature.model.state.access_codes_to_call_center.change_digital_code.ChangeDigitalCodeState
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

class ChangeDigitalCodeViewModel @Inject constructor(
    private val navigation: SecuritySettingsNavDependencies,
    private val repository: SecuritySettingsRepository
) : ViewModel(), ResendOtpCallback {

    /**
     * Holds the latest UI command, starting at UiEvents.None; sendEvent replaces it with a new
     * EventData wrapper on every call.
     */
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> =
        MutableStateFlow(EventData(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()
    private val _uiState: MutableStateFlow<ChangeDigitalCodeState> =
        MutableStateFlow(ChangeDigitalCodeState.default)
    /**
     * Copy of the entered code taken by saveClick. createRequest sends this copy rather than the
     * live state, so a resend repeats the code that was saved even if the field has changed since.
     */
    private var newCode: String = ""
    private var confirmCode: String = ""

    private val currentState get() = _uiState.value

    val uiState get() = _uiState.asStateFlow()

    /**
     * Runs the repository call in viewModelScope, so it is cancelled together with the ViewModel,
     * and routes a success to onSuccess and a failure to onFailure.
     */
    private fun createRequest(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        viewModelScope.launch {
            val result = repository.createChangeDigitalCode(code = newCode)
            result.isSuccess { onSuccess(it) }
                .isFailure { onFailure(it) }
        }
    }

    private fun navigateBack() {
        navigation.globalRouter.exit()
    }

    private fun sendDialogError(msg: TextData) {
        sendEvent(
            UiEvents.Dialog(
                DialogData.get(msg).setErrorTitle()
            )
        )
    }

    /**
     * Отправить событие в UI
     */
    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Обновление состояния экрана
     */
    private fun updateUiState(transform: (ChangeDigitalCodeState) -> ChangeDigitalCodeState) {
        // Applies transform to the current value and stores the result, for example
        // it.copy(newCode = "12") yields the current state with only newCode replaced.
        updateUiState(_uiState.value.run(transform))
    }

    private fun updateUiState(newState: ChangeDigitalCodeState) {
        _uiState.set(newState)
    }

    /**
     * Повторная отправка одноразового кода
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // Reuses createRequest, so a resend creates the change again with the code stored by the
        // last saveClick.
        createRequest(onSuccess, onFailure)
    }

    override fun onSuccessVerification(data: Any): Boolean {
        // Both the main button and the close action of the success result exit through the global
        // router.
        sendEvent(
            UiEvents.ResultInfo(
                resultInfo = ResultInfoLayout.Builder().also { builder ->
                    builder.setStandardResultSuccessInfo(
                        title = R.string.change_digital_code_success.toTextData(),
                        onMainButtonAction = {
                            navigateBack()
                        },
                        onMainButtonText = R.string.action_ready.toTextData(),
                        onCloseAction = { navigateBack() }
                    )
                }
            )
        )
        return false
    }

    /**
     * Сохранение нового цифрового кода
     */
    fun saveClick() {
        // The codes are copied before the request starts, so this request and any later resend use
        // the values present at the moment of the click.
        currentState.also {
            newCode = it.newCode
            confirmCode = it.repeatCode
        }
        // startChangingDigitalCode is applied before the request and stopChangingDigitalCode in
        // both callbacks, so each outcome undoes the start.
        updateUiState {
            it.startChangingDigitalCode()
        }
        createRequest(
            onSuccess = { otp ->
                sendEvent(
                    UiEvents.ShowOtp(
                        otpData = OtpData(
                            url = NetworkOTP.CONFIRM_CHANGE_DIGITAL_CODE,
                            otp = otp,
                        )
                    )
                )
                updateUiState {
                    it.stopChangingDigitalCode()
                }
            },
            onFailure = {
                updateUiState {
                    // The error dialog shows the server text errorStr when present, otherwise the
                    // generic base_failed_message string.
                    it.stopChangingDigitalCode()
                }
                val data = it.errorStr?.toTextData()
                    ?: R.string.base_failed_message.toTextData()
                sendDialogError(data)
            }
        )
    }

    /**
     * Изменение повтора нового цифрового кода для звонка
     */
    fun setConfirmNewCode(value: String) {
        // Skips the update when the value is unchanged, so repeated input callbacks with the same
        // text leave the state untouched.
        if (currentState.repeatCode != value) updateUiState {
            it.copy(
                repeatCode = value
            )
        }
    }

    /**
     * Изменение нового цифрового кода для звонка
     */
    fun setNewCode(value: String) {
        // Same equality guard as for the repeated code, applied to the new code field.
        if (currentState.newCode != value) updateUiState {
            it.copy(
                newCode = value
            )
        }
    }
}
