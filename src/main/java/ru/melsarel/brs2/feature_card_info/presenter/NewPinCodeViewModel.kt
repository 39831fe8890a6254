/*
 * Holds the state for a screen that checks a four-character PIN for a card and then starts PIN
 * creation, which returns an Otp. Assigning cardId loads the initial form. Assigning a
 * four-character pinCode sends it for a check. The ready flag is true only when pinCode has length
 * four and the last check succeeded. The create button and an OTP resend both go through
 * setPinCreate, so a resend repeats the create call for the current cardId. Results are exposed as
 * read-only StateFlows backed by private MutableStateFlows.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.domain.pin.CheckPinUseCase
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinCreateUseCase
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinInitFromUseCase
import ru.melsarel.brs2.feature_card_info.model.OtpData
import ru.melsarel.brs2.feature_card_info.model.states.SetPinCodeViewState
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class NewPinCodeViewModel(
    private val navigation: CardInfoNavDependencies,
    private val checkPinUseCase: CheckPinUseCase,
    private val setPinInitFromUseCase: SetPinInitFromUseCase,
    private val setPinCreateUseCase: SetPinCreateUseCase,
) : ViewModel(), ResendOtpCallback {

    /**
     * The form reloads only when the id actually changes, so assigning the same id again sends no
     * new request. Because the initial value is 0, assigning 0 never loads anything.
     */
    var cardId: Int = 0
        set(value) {
            if (value != field) {
                field = value
                loadInitForm()
            }
        }
    /**
     * Any change to four characters, for example from "123" to "1234", starts a check. Any other
     * value, including null or "12345", only recomputes the ready flag, which then becomes false.
     */
    var pinCode: String? = null
        set(value) {
            if (value != field) {
                field = value
                if (value?.length == 4)
                    checkPinCode()
                else
                    setButtonActionReadyEnabled()
            }
        }

    /**
     * The form stays Loading until the first load result arrives. The flow is never reset to
     * Loading when cardId changes again.
     */
    private val _initFormState: MutableStateFlow<SetPinCodeViewState.SetPinInitFormState> =
        MutableStateFlow(SetPinCodeViewState.SetPinInitFormState.Loading)
    val initFormState: StateFlow<SetPinCodeViewState.SetPinInitFormState> =
        _initFormState.asStateFlow()

    private val _checkPinState: MutableStateFlow<SetPinCodeViewState.CheckPinState> =
        MutableStateFlow(SetPinCodeViewState.CheckPinState.Empty)
    val checkPinState: StateFlow<SetPinCodeViewState.CheckPinState> =
        _checkPinState.asStateFlow()

    private val _setPinCreateState: MutableStateFlow<SetPinCodeViewState.SetPinCreateState> =
        MutableStateFlow(SetPinCodeViewState.SetPinCreateState.Empty)
    val setPinCreateState: StateFlow<SetPinCodeViewState.SetPinCreateState> =
        _setPinCreateState.asStateFlow()

    private val _actionReadyState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val actionReadyState: StateFlow<Boolean> =
        _actionReadyState.asStateFlow()

    private fun loadInitForm() {
        setPinInitFromUseCase(cardId) {
            it.result(
                {
                    // The inner it here is the success payload, not the outer result. On failure,
                    // a null errorStr becomes an empty message.
                    _initFormState.set(SetPinCodeViewState.SetPinInitFormState.Success(it))
                },
                { apiException ->
                    _initFormState.set(
                        SetPinCodeViewState.SetPinInitFormState.Error(
                            apiException.errorStr ?: ""
                        )
                    )
                }
            )
        }
    }

    private fun checkPinCode() {
        _checkPinState.set(SetPinCodeViewState.CheckPinState.Loading)
        // The !! relies on this method being called only from the pinCode setter, right after its
        // length check.
        checkPinUseCase(pinCode!!) {
            it.result(
                {
                    _checkPinState.set(SetPinCodeViewState.CheckPinState.Success)
                },
                { apiException ->
                    _checkPinState.set(
                        SetPinCodeViewState.CheckPinState.Error(apiException.errorStr ?: "")
                    )
                }
            )
            // This runs inside the callback, after the new check state is stored, so a Success
            // with a four-character PIN enables the button. An Error or a still-pending check
            // leaves it disabled.
            setButtonActionReadyEnabled()
        }
    }

    /**
     * For example, "1234" with Success gives true. "1234" with Loading or Error gives false, and
     * so does "123" regardless of the check state.
     */
    private fun setButtonActionReadyEnabled() {
        _actionReadyState.value =
            pinCode?.length == 4 && _checkPinState.value == SetPinCodeViewState.CheckPinState.Success
    }

    /**
     * The callbacks go straight to result, so this method itself changes no state. Callers decide
     * what to publish.
     */
    private fun setPinCreate(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        setPinCreateUseCase(cardId) {
            it.result(onSuccess, onFailure)
        }
    }

    /**
     * Loading is published before the request. A success wraps the Otp in OtpData tagged
     * NetworkOTP.SET_PIN inside an EventData.
     */
    fun setPinCreateClick() {
        _setPinCreateState.value = SetPinCodeViewState.SetPinCreateState.Loading
        setPinCreate(
            {
                _setPinCreateState.set(
                    SetPinCodeViewState.SetPinCreateState.Success(
                        EventData(
                            OtpData(
                                NetworkOTP.SET_PIN,
                                it
                            )
                        )
                    )
                )
            },
            {
                _setPinCreateState.set(
                    SetPinCodeViewState.SetPinCreateState.Error(
                        EventData(
                            it.errorStr?.let { r -> TextData.set(r) } ?: TextData.set(R.string.error)
                        )
                    )
                )
            }
        )
    }

    /**
     * A resend reruns creation for the current cardId and hands the outcome only to the caller.
     * _setPinCreateState is left untouched.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        setPinCreate(onSuccess, onFailure)
    }

    class Factory @Inject constructor(
        private val navigationProvider: Provider<CardInfoNavDependencies>,
        private val checkPinUseCaseProvider: Provider<CheckPinUseCase>,
        private val setPinInitFromUseCaseProvider: Provider<SetPinInitFromUseCase>,
        private val setPinCreateUseCaseProvider: Provider<SetPinCreateUseCase>,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class fails here with IllegalArgumentException, so the unchecked cast
            // below only ever runs for NewPinCodeViewModel. Dependencies are taken from their
            // providers at the moment each ViewModel is created.
            require(modelClass == NewPinCodeViewModel::class.java)
            return NewPinCodeViewModel(
                navigationProvider.get(),
                checkPinUseCaseProvider.get(),
                setPinInitFromUseCaseProvider.get(),
                setPinCreateUseCaseProvider.get()
            ) as T
        }
    }

}
