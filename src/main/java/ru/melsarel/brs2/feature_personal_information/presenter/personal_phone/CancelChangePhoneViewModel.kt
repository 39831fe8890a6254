/*
 * Drives the screen that cancels a pending phone-number change. It shows the old and new numbers,
 * asks the backend to create the cancellation, and passes the returned OTP on for verification. UI
 * state and one-off events travel through two separate StateFlows, which are changed only through
 * updateUI and sendEvent. init must run first with the request info, and a null input leads to an
 * error dialog that exits. onConfirmClick and onResendOtp share one repository call, so a resend
 * issues the same cancellation request again.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.personal_phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.CancelChangePhoneEvents
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.CancelChangePhoneUiModelState
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneRequestInfoModel
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal class CancelChangePhoneViewModel @Inject constructor(
    private val repository: PersonalInformationRepository,
    private val navigation: PersonalInformationNavDependencies
) : ViewModel(), ResendOtpCallback {

    /**
     * Holds the loading flag and the two phone numbers, starting from the default state until init
     * fills in the numbers.
     */
    private val _uiState = MutableStateFlow(CancelChangePhoneUiModelState())
    val uiState: StateFlow<CancelChangePhoneUiModelState>
        get() = _uiState.asStateFlow()

    /**
     * Starts with None so collectors have a value before any real event is sent.
     */
    private val _eventState =  MutableStateFlow<EventData<CancelChangePhoneEvents>>(EventData(CancelChangePhoneEvents.None))
    val eventState: StateFlow<EventData<CancelChangePhoneEvents>>
        get() = _eventState.asStateFlow()

    fun init(requestInfo: ChangePhoneRequestInfoModel?) {
        when (val info = requestInfo?.requestInfo) {
            null -> {
                // Without request info there is nothing to cancel: show an error and leave the screen
                sendEvent(
                    CancelChangePhoneEvents.Dialog(
                        dialogData = DialogData.get(
                            TextData.set(R.string.base_failed_message)
                        ).setErrorTitle().copy(
                            positiveButtonAction = {
                                exit()
                            }
                        ),
                        exitAfterCancel =  true
                    )
                )
            }
            else -> {
                // Only the numbers are copied, and isLoading keeps its current value.
                updateUI {
                    copy(
                        oldPhone = info.phoneOld,
                        newPhone = info.phoneNew,
                    )
                }
            }
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Unlike onConfirmClick, this leaves isLoading untouched and emits no events, because the
     * caller's own callbacks receive the result.
     */
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        confirmCancelPhoneChange(onSuccess, onFailure)
    }

    /**
     * Loading is raised before the request and lowered on both outcomes, so the spinner cannot
     * stay on after a reply.
     */
    fun onConfirmClick() {
        updateUI {
            copy(isLoading = true)
        }

        confirmCancelPhoneChange(
            onSuccess = {
                updateUI {
                    copy(isLoading = false)
                }
                sendEvent(
                    CancelChangePhoneEvents.OtpData(
                        NetworkOTP.CANCEL_CHANGE_PHONE_NUMBER,
                        it
                    )
                )
            },
            onFailure = {
                updateUI {
                    // The dialog falls back to a generic message when the exception has no
                    // errorStr, and exitAfterCancel false keeps the user on the screen to retry.
                    copy(isLoading = false)
                }
                sendEvent(
                    CancelChangePhoneEvents.Dialog(
                        dialogData = DialogData.get(
                            it.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                        ).setErrorTitle(),
                        exitAfterCancel = false
                    )
                )
            }
        )
    }

    private fun confirmCancelPhoneChange(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        // Runs in viewModelScope, so a request still pending when the ViewModel is cleared is
        // cancelled and neither callback fires.
        viewModelScope.launch {
            repository.createCancelPersonalPhoneChange()
                .result(
                    fnSuccess = { onSuccess(it) },
                    fnFailure = { onFailure(it) }
                )
        }
    }

    /**
     * Each call replaces the previous event, so collectors see only the latest one.
     */
    private fun sendEvent(event: CancelChangePhoneEvents) {
        _eventState.value = EventData(event)
    }

    /**
     * Applies the block to the current snapshot and publishes the returned copy, so callers
     * express changes as copy(...) calls.
     */
    private fun updateUI(block: CancelChangePhoneUiModelState.() -> CancelChangePhoneUiModelState) {
        _uiState.value = _uiState.value.block()
    }

}
