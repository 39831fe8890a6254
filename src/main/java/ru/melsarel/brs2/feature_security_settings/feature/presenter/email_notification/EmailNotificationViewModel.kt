/*
 * Backs a screen that sets an amount limit for email notifications, confirmed with a one-time
 * code. init records the starting setting and fills the UI state; the checkbox and amount handlers
 * then recompute the button label and enablement against that starting value. onConfirmClick asks
 * the repository for a code and emits it as an event; the code screen calls back through
 * onResendOtp for a new code and showCustomResultDialog to submit it. UI state and one-shot events
 * are separate state flows, and init should run first because later comparisons read the fields it
 * sets.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.email_notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.model.SettingModel
import ru.melsarel.brs2.feature_security_settings.feature.model.state.email_notification.EmailNotificationEvents
import ru.melsarel.brs2.feature_security_settings.feature.model.state.email_notification.EmailNotificationUiModel
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

internal class EmailNotificationViewModel @Inject constructor(
	private val repository: SecuritySettingsRepository,
	private val navigation: SecuritySettingsNavDependencies,
) : ViewModel(), ResendOtpCallback, ShowCustomResultDialogCallback {
	/**
	 * True when the starting setting held a nonzero amount; it switches checkedButtonClick between
	 * its two label and enablement rules.
	 */
	private var initCheckButtonState = false
	/**
	 * Starting setting, or null until init receives a non-null one; both the changing flag and
	 * setAmount compare against its parsed value.
	 */
	private var initSettings: SettingModel? = null

	private val _uiState = MutableStateFlow(EmailNotificationUiModel())
	private val _eventState = MutableStateFlow(EventData<EmailNotificationEvents>(EmailNotificationEvents.Empty))
	val eventState: StateFlow<EventData<EmailNotificationEvents>> get() = _eventState.asStateFlow()
	val uiState: StateFlow<EmailNotificationUiModel> get() = _uiState.asStateFlow()

	private fun confirmEmailNotification(
		onSuccess: (Otp) -> Unit,
		onFailure: (ApiException) -> Unit,
	) {
		// Runs on the IO dispatcher, so onSuccess and onFailure are invoked from there, not the
		// main thread.
		viewModelScope.launch(Dispatchers.IO) {
			// An unchecked box sends UNCHECKED_AMOUNT whatever was typed; checked with 1500.0
			// sends "1500.0".
			val amount = if (uiState.value.isChecked) {
				uiState.value.amount.amount.toString()
			} else {
				UNCHECKED_AMOUNT
			}
			// Missing initial settings fall back to -0.0, which compares equal to a zero amount
			val changing = (initSettings?.value?.toDoubleOrNull() ?: -0.0) != uiState.value.amount.amount
			repository.setTransferLimitForNotification(amount, changing)
				.isSuccess { data ->
					onSuccess(data)
				}
				.isFailure {
					onFailure(it)
				}
		}
	}

	/**
	 * Replaces the whole state with a transformed copy; reading and writing are separate steps.
	 */
	private fun updateUI(update: EmailNotificationUiModel.() -> EmailNotificationUiModel) {
		_uiState.value = _uiState.value.update()
	}

	fun checkedButtonClick(isChecked: Boolean) {
		updateUI {
			copy(
				isChecked = isChecked,
				amountVisibility = isChecked,
				buttonIsEnable = if (initCheckButtonState) {
					!isChecked
				} else {
					amount.amount != 0.0
				},
				buttonName = if (!initCheckButtonState) {
					R.string.confirm.toTextData()
				} else {
					if (isChecked) {
						R.string.change.toTextData()
					} else {
						R.string.confirm.toTextData()
					}
				}
			)
		}
	}

	fun exit() {
		navigation.globalRouter.exit()
	}

	fun init(settings: SettingModel?) {
		if (settings != null) {
			initSettings = settings

			// A null or unparseable value counts as 0.0, which means no limit was set.
			val amount = settings.value?.toDoubleOrNull() ?: 0.0
			initCheckButtonState = amount != 0.0

			updateUI {
				copy(
					isChecked = settings.editable ?: false,
					amount = this.amount.copy(amount = amount),
					amountVisibility = true,
					buttonName = if (amount == 0.0) {
						R.string.confirm.toTextData()
					} else {
						R.string.change.toTextData()
					},
				)
			}
		} else {
			// Without settings, an error dialog is shown whose error action leaves the screen; the
			// second argument asks for exit after cancel.
			sendEvent(
				EmailNotificationEvents.Dialog(
					DialogData.get(R.string.base_failed_message.toTextData())
						.setErrorTitle()
						.setError {
							exit()
						},
					true,
				)
			)
		}
	}

	fun onConfirmClick() {
		updateUI {
			copy(isLoading = true)
		}

		confirmEmailNotification(
			onSuccess = {
				updateUI {
					copy(isLoading = false)
				}
				sendEvent(
					EmailNotificationEvents.OtpData(
						NetworkOTP.TRANSFER_LIMIT_FOR_NOTIFICATION,
						it,
					)
				)
			},
			onFailure = {
				updateUI {
					copy(isLoading = false)
				}

				sendEvent(
					EmailNotificationEvents.Dialog(
						dialog = DialogData
							.get(it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData())
							.setErrorTitle(),
						exitAfterCancel = false,
					)
				)
			}
		)
	}

	internal fun sendEvent(event: EmailNotificationEvents) {
		_eventState.value = EventData(event)
	}

	fun setAmount(amount: ProductBalance) {
		// An unchanged amount returns early, leaving button state as it is.
		if (_uiState.value.amount.amount == amount.amount) return

		updateUI {
			copy(
				amount = amount,
				buttonIsEnable = if (amount.amount != 0.0)
					amount.amount != (initSettings?.value?.toDoubleOrNull() ?: 0.0)
				else false
			)
		}
	}

	/**
	 * Repeats the same request built from the current state.
	 */
	override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
		confirmEmailNotification(onSuccess, onFailure)
	}

	override fun showCustomResultDialog(
		otpModel: OtpFeatureModel,
		onSuccess: () -> Unit,
		onFailure: (ApiException?) -> Unit
	) {
		// Submits the entered code and its operation id together with the same amount and changing
		// flag as the request; success emits the Success event.
		viewModelScope.launch(Dispatchers.IO) {
			val amount = if (uiState.value.isChecked) {
				uiState.value.amount.amount.toString()
			} else {
				UNCHECKED_AMOUNT
			}
			val changing = (initSettings?.value?.toDoubleOrNull() ?: -0.0) != uiState.value.amount.amount
			repository.confirmTransferLimitForNotification(
				amount,
				changing,
				operationId = otpModel.otpId,
				otpValue = otpModel.otpNumber,
			).isSuccess {
				sendEvent(EmailNotificationEvents.Success)
			}.isFailure {
				onFailure(it)
			}
		}
	}

	companion object {
		/**
		 * Amount string sent when the checkbox is off.
		 */
		private const val UNCHECKED_AMOUNT = "0.0"
	}
}
