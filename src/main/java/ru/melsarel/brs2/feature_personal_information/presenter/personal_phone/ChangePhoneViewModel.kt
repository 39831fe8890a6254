/*
 * Drives the change-phone screen by holding the screen state and one-shot events as flows,
 * checking the entered number and asking the repository to start a phone change. Input setters and
 * init update the state through updateUI, and onConfirmClick reads it back, checks the number,
 * sets loading and calls confirmPhoneChange. The repository answer becomes either an OTP event for
 * verification or an error dialog event. OTP resends go through onResendOtp, which sends the same
 * request.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.personal_phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneEvents
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneRequestInfoModel
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneUiModelState
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty

class ChangePhoneViewModel @Inject constructor(
    private val repository: PersonalInformationRepository,
    private val navigation: PersonalInformationNavDependencies,
) : ViewModel(), ResendOtpCallback {
    /**
     * Screen state. Every change goes through updateUI, which replaces the whole value with a
     * transformed copy.
     */
    private val _uiState = MutableStateFlow(ChangePhoneUiModelState())
    /**
     * Starts at None. Each sent event is wrapped in a new EventData before it is published.
     */
    private val _eventState = MutableStateFlow(EventData<ChangePhoneEvents>(ChangePhoneEvents.None))

    val eventState: StateFlow<EventData<ChangePhoneEvents>>
        get() = _eventState.asStateFlow()

    val uiState: StateFlow<ChangePhoneUiModelState>
        get() = _uiState.asStateFlow()

    private fun confirmPhoneChange(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        // State is read before the coroutine is launched, so the request uses the values as they
        // were at the moment of the call.
        val model = uiState.value
        viewModelScope.launch {
            // The number is stripped of its prefix and separators before it is sent.
            val phone = PhoneNumberHelper.removePrefixAndSeparators(model.phone.isStringOrEmpty())
            // The SMS switch only counts when the additional panel is shown
            val sms = if (model.hasAdditionalPanel()) model.smsChangeChecked else false
            val result = repository.createPersonalPhoneChange(newPhone = phone, phoneSmsChange = sms)
            // Once the repository returns, the result is routed to the success or failure callback
            // inside the coroutine.
            result.result({ otp ->
                onSuccess(otp)
            }, { exception ->
                onFailure(exception)
            })
        }
    }

    private fun sendEvent(event: ChangePhoneEvents) {
        _eventState.value = EventData(event)
    }

    private fun updateUI(update: (ChangePhoneUiModelState) -> ChangePhoneUiModelState) {
        _uiState.value = update(_uiState.value)
    }

    fun init(
        requestInfo: ChangePhoneRequestInfoModel?,
        oldPhone: String,
    ) {
        updateUI {
            it.copy(
                requestInfo = requestInfo,
                oldPhone = oldPhone.toTextData()
            )
        }
    }

    fun navigateToContacts() {
        navigation.globalRouter.navigateTo(navigation.ContactsScreen())
    }

    fun onConfirmClick() {
        val model = uiState.value
        // An invalid number body only sets the error flag. No request is made and loading stays
        // off.
        if (!PhoneNumberHelper.isPhoneNumberBodyValid(model.phone.isStringOrEmpty())) {
            updateUI { it.copy(hasPhoneError = true) }
            return
        }
        updateUI { it.copy(isLoading = true) }
        confirmPhoneChange({ otp ->
            updateUI { it.copy(isLoading = false) }
            sendEvent(ChangePhoneEvents.OtpData(NetworkOTP.CHANGE_PHONE_NUMBER, otp))
        }, {
            updateUI { it.copy(isLoading = false) }
            // Uses the server's error text when present, otherwise a generic try-later string.
            val model = DialogData.get(
                message = it.errorStr?.toTextData()
                    ?: TextData.set(R.string.failure_try_action_later)
            ).setErrorTitle()
            sendEvent(ChangePhoneEvents.Dialog(model))
        })

    }

    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // A resend repeats the full change request with the current state. Unlike onConfirmClick,
        // it neither checks the number nor changes isLoading.
        confirmPhoneChange(onSuccess, onFailure)
    }

    fun onSwitchSmsChangeChecked(checked: Boolean) {
        // Returns early when the value is unchanged, so no state update is published.
        if (checked == uiState.value.smsChangeChecked) return
        updateUI { it.copy(smsChangeChecked = checked) }
    }

    fun setPhoneNumber(
        phone: TextData,
        formattedPhone: TextData,
    ) {
        // If the phone is unchanged, formattedPhone is not updated either. A new phone clears any
        // earlier error flag.
        if (uiState.value.phone == phone) return
        updateUI {
            it.copy(
                phone = phone,
                formattedPhone = formattedPhone,
                hasPhoneError = false
            )
        }
    }
}
