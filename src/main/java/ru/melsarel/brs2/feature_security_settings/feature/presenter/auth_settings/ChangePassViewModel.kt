/*
 * Runs a password-change screen. Field edits go into a UiState.UI kept in a StateFlow. A save
 * click switches to Loading and asks the repository to start the change, which returns an Otp. The
 * form is then restored and either an OTP event or a toast is emitted. When onSuccessVerification
 * is called, the new password is saved to the session and a success dialog event follows. Closing
 * the dialog either exits or, for a temporary password, binds the device and replaces the screen
 * with PIN-code creation.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_password.EventState
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_password.UiState
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class ChangePassViewModel @Inject constructor(
    private val repository: SecuritySettingsRepository,
    private val navigation: SecuritySettingsNavDependencies,
    private val sessionManager: SessionManager
) : ViewModel(), ResendOtpCallback {


	/**
	 * Starts as Loading, so a setter called before init takes its fallback branch and builds a UI
	 * from the private fields.
	 */
	private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
	val uiState: StateFlow<UiState>
		get() = _uiState.asStateFlow()

	/**
	 * Holds only the latest event, so a later setEvent replaces one that has not been collected
	 * yet.
	 */
	private val _eventState = MutableStateFlow<EventData<EventState>>(EventData(EventState.None))
	val eventState: StateFlow<EventData<EventState>>
		get() = _eventState.asStateFlow()

	/**
	 * These copies outlive the Loading state, when no UI snapshot exists, and feed both the
	 * request and the restored form.
	 */
	private var login = ""
	private var oldPassword = ""
	private var newPassword = ""
	private var confirmNewPassword = ""
	private var isTemporaryPassword = false

	fun init(login: String, password: String, isTemporaryPassword: Boolean) {
		_uiState.value = UiState.UI(
			login = login,
			oldPass = password,
			isTemporaryPass = isTemporaryPassword
		)

		this.login = login
		oldPassword = password
		this.isTemporaryPassword = isTemporaryPassword
	}

	/**
	 * Emits only when the value changes. While Loading, it builds a new UI that holds just this
	 * field, so the other password fields keep whatever defaults UiState.UI gives them.
	 */
	fun setOldPass(value: String) {
		getUiData()?.let {
			if (it.oldPass != value) {
				updateUI {
					copy(
						oldPass = value,
					)
				}
			}
		} ?: run {
			_uiState set UiState.UI(
				login = login,
				oldPass = value,
				isTemporaryPass = isTemporaryPassword
			)
		}
	}

	fun setNewPass(value: String) {
		getUiData()?.let {
			if (it.newPass != value) {
				updateUI {
					copy(
						newPass = value,
					)
				}
			}
		} ?: run {
			_uiState set UiState.UI(
				login = login,
				newPass = value,
				isTemporaryPass = isTemporaryPassword
			)
		}
	}

	fun setConfirmNewPass(value: String) {
		getUiData()?.let {
			if (it.confirmNewPass != value) {
				updateUI {
					copy(
						confirmNewPass = value,
					)
				}
			}
		} ?: run {
			_uiState set UiState.UI(
				login = login,
				confirmNewPass = value,
				isTemporaryPass = isTemporaryPassword
			)
		}
	}

	private fun openCreatePinCodeScreen() {
		navigation.apply {
			globalRouter.replaceScreen(
				CreatePinCodeScreen()
			)
		}
	}

	/**
	 * A resend sends the passwords captured at the last save click, not the form's current text.
	 */
	override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
		changePasswordInitProcess(onSuccess, onFailure)
	}

	/**
	 * The password save is started before the dialog event is emitted. This method always returns
	 * false.
	 */
	override fun onSuccessVerification(data: Any): Boolean {
		savePassword()
		val builder = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
			title = R.string.change_password_success_title.toTextData(),
			onMainButtonAction = {
				dismissSuccessDialog()
			},
			onCloseAction = {
				dismissSuccessDialog()
			},
		).setResultName(NameResult.Info)
		setEvent(
			EventState.SuccessDialog(builder)
		)

		return false
	}

	private fun savePassword(){
		// The caller does not wait for this, so the dialog can appear before the save has
		// finished.
		viewModelScope.launch(Dispatchers.IO) {
			sessionManager.savePassword(newPassword)
		}
	}

	/**
	 * Reads isTemporaryPass from the current UI snapshot. If there is no UI, it exits instead of
	 * opening PIN creation.
	 */
	private fun dismissSuccessDialog() {
		getUiData()?.let {
			if (!it.isTemporaryPass) {
				exit()
			} else {
				// Binding runs outside viewModelScope so it is not cancelled by the screen change
				CoroutineScope(Dispatchers.Default).launch {
					repository.bindDevice()
				}
				openCreatePinCodeScreen()
			}
		} ?: run {
			exit()
		}
	}

	/**
	 * The form is copied into the fields first, because once Loading is set getUiData returns
	 * null.
	 */
	fun savePassClick() {
		getUiData()?.let {
			oldPassword = it.oldPass
			newPassword = it.newPass
			confirmNewPassword = it.confirmNewPass
		}

		_uiState.value = UiState.Loading

		// Both callbacks rebuild the form from the stored fields, which brings the typed input
		// back after Loading.
		changePasswordInitProcess(
			onSuccess = {
				_uiState set UiState.UI(
					login,
					oldPassword,
					newPassword,
					confirmNewPassword,
					isTemporaryPassword
				)

				setEvent(
					EventState.OtpData(
						NetworkOTP.CHANGE_PASSWORD,
						it,
						oldPassword,
						newPassword,
						confirmNewPassword
					)
				)
			},
			onFailure = {
				_uiState set UiState.UI(
					login,
					oldPassword,
					newPassword,
					confirmNewPassword,
					isTemporaryPassword
				)

				setEvent(
					EventState.Toast(
						it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message),
					)
				)
			}
		)
	}

	/**
	 * The three password fields are read when the coroutine runs. Because it uses viewModelScope,
	 * no callback fires after the ViewModel is cleared.
	 */
	private fun changePasswordInitProcess(
		onSuccess: (Otp) -> Unit,
		onFailure: (ApiException) -> Unit
	){
		viewModelScope.launch {
			repository.changePasswordCreate(oldPassword, newPassword, confirmNewPassword)
				.isSuccess {
					onSuccess.invoke(it)
				}.isFailure {
					onFailure.invoke(it)
				}
		}
	}

	private fun getUiData(): UiState.UI? {
		return (uiState.value as? UiState.UI)
	}

	private fun setEvent(event: EventState) {
		_eventState.value = EventData(event)
	}

	private fun exit() {
		navigation.globalRouter.exit()
	}

	/**
	 * Does nothing unless the state is UI. The block receives the current snapshot and returns its
	 * replacement.
	 */
	private fun updateUI(block: UiState.UI.() -> UiState.UI) {
		if (_uiState.value is UiState.UI) {
			_uiState.value = block((_uiState.value as UiState.UI))
		}
	}
}
