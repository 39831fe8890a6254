/*
 * Drives the change-login screen through two state flows, one holding the screen state and one
 * carrying one-shot events. setLogin keeps the typed text in the UI state, and saveLoginClick
 * validates it and hands it to changeLogin. changeLogin shows Loading, stores the login in a field
 * and asks the repository to start the change. On success the screen returns to UI and an OtpData
 * event carries the OTP. onResendOtp repeats the request with that stored field, so it depends on
 * changeLogin having run first.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_login.EventState
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_login.UiState
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator

class ChangeLoginViewModel @Inject constructor(
    private val repository: SecuritySettingsRepository,
) : ViewModel(), ResendOtpCallback {
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.UI())
    val uiState get() = _uiState.asStateFlow()

    private val _eventState: MutableStateFlow<EventData<EventState>> = MutableStateFlow(EventData(EventState.None))
    val eventState get() = _eventState.asStateFlow()

    /**
     * Written only by changeLogin and read by changeLoginInitProcess; it stays empty until the
     * first valid save.
     */
    private var login: String = ""

    private fun changeLogin(login: String) {
        _uiState.value = UiState.Loading
        this.login = login
        changeLoginInitProcess({ otp ->
            _uiState.set(UiState.UI(login))
            setEvent(EventState.OtpData(NetworkOTP.CHANGE_LOGIN, login, otp))
        }, { error ->
            if (error.codeType == ApiException.CodeType.BusinessLogic) {
                _uiState.value = UiState.Error(error.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
            } else {
                _uiState.set(UiState.UI(login))
                setEvent(EventState.Toast(error.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)))
            }
        })
    }

    fun setLogin(value: String) {
        // In Loading or Error, getUiData is null, so the elvis branch starts a fresh UI state with
        // the typed value, which clears a shown error.
        getUiData()?.let {
            if (it.login != value) updateUI {
                it.copy(login = value)
            }
        } ?: _uiState.set(UiState.UI(login = value))

    }

    fun saveLoginClick() {
        // Nothing happens unless the state is UI with a non-null login, so taps during Loading are
        // ignored.
        getUiData()?.let {
            it.login?.let {
                if (Validator.isValidLogin(it)) {
                    changeLogin(it)
                } else {
                    _uiState.value = UiState.Error(TextData.set(R.string.change_login_wrong_value))
                }
            }
        }
    }

    // Uses the login stored by the last changeLogin call, so a resend repeats the same request
    private fun changeLoginInitProcess(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        viewModelScope.launch {
            repository.changeLoginCreate(login)
                .isSuccess {
                    onSuccess(it)
                }
                .isFailure {
                    onFailure(it)
                }
        }
    }

    private fun getUiData(): UiState.UI? {
        return if (uiState.value is UiState.UI) uiState.value as UiState.UI else null
    }

    private fun updateUI(block: (UiState.UI) -> UiState.UI) {
        // Updates are dropped when the state is Loading or Error.
        if (_uiState.value is UiState.UI) {
            _uiState.value = block(_uiState.value as UiState.UI)
        }
    }

    private fun setEvent(value: EventState) {
        _eventState.value = EventData(value)
    }

    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Resend passes the caller's callbacks straight through, so it changes neither uiState nor
        // eventState itself.
        changeLoginInitProcess(onSuccess, onFailure)
    }
}
