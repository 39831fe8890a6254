/*
 * Drives the start of a password reset: it gathers the reset method, login or phone into one UI
 * state flow, requests an OTP, and after confirmation replaces the screen with the password-change
 * screen. Every input setter routes through updateUiStateWithActionButtonValidation, so the action
 * button's enabled flag follows isValid. resetPassword sends the init request and publishes either
 * an OTP event or an error dialog event on eventState. As the OTP dialog callback, the class
 * reuses that request for resends and runs the confirm call when a code is submitted.
 * resetPasswordConfirm is initialised with viewModelScope on construction and unsubscribed in
 * onCleared.
 */
package ru.melsarel.brs2.feature_sign.presenter.reset_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordConfirm
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordInit
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitModel
import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitUIModel
import ru.melsarel.brs2.feature_sign.model.reset_password.TypeResetPassword
import ru.melsarel.brs2.feature_sign.model.response.toOtp
import ru.melsarel.brs2.feature_sign.navigation.Screen
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

internal class ResetPasswordInitViewModel @Inject constructor(
    private val resetPasswordInit: ResetPasswordInit,
    private val navigation: SignNavigationDependencies,
    private val resetPasswordConfirm: ResetPasswordConfirm,
) : ViewModel(), ShowCustomResultDialogCallback {

    /**
     * Starts from ResetPasswordInitUIModel.default; every later write goes through
     * updateUiState(newState).
     */
    private val _uiState = MutableStateFlow(ResetPasswordInitUIModel.default)
    /**
     * Starts with UIEvents.None; sendEvent replaces the value with a fresh EventData wrapper for
     * each event.
     */
    private val _eventsState = MutableStateFlow(EventData<UIEvents>(UIEvents.None))

    init {
        // Binds the confirm use case to viewModelScope before any confirm call can run; onCleared
        // undoes this with unsubscribe.
        resetPasswordConfirm.init(scope = viewModelScope)
    }

    /**
     * A getter, so each read returns the latest snapshot rather than a value captured at
     * construction.
     */
    private val state get() = _uiState.value

    val uiState: StateFlow<ResetPasswordInitUIModel> get() = _uiState.asStateFlow()
    val eventState: StateFlow<EventData<UIEvents>> = _eventsState.asStateFlow()


    private fun navigateToResetPasswordChange(model: ResetPasswordInitModel) {
        val screen = Screen.ResetPasswordChangePwdScreen(model)
        // Replaces the current screen instead of pushing, unlike navigateToContactsScreen, which
        // uses navigateTo.
        navigation.globalRouter.replaceScreen(screen)
    }


    fun back() {
        navigation.globalRouter.exit()
    }


    fun changeTypeResetMethod(typeResetMethod: TypeResetPassword) {
        // Reselecting the current method returns early, so it neither logs nor rewrites state.
        if (state.typeMethod == typeResetMethod) return

        Timber.i("changeTypeResetMethod from ${state.typeMethod} to $typeResetMethod")
        updateUiStateWithActionButtonValidation { it.copy(typeMethod = typeResetMethod) }
    }


    fun initLogin(login: String) {
        updateUiStateWithActionButtonValidation { it.copy(login = login) }
    }


    fun initPhone(phone: String) {
        // The phone is stored only after removePrefixAndSeparators, the same normalisation
        // setPhone applies.
        updateUiStateWithActionButtonValidation { it.copy(phone = PhoneNumberHelper.removePrefixAndSeparators(phone)) }
    }


    fun navigateToContactsScreen() = navigation.globalRouter.navigateTo(navigation.ContactsScreen())


    /**
     * Shared by the button action and OTP resend; paramsInit is read at call time, so a resend
     * uses the fields as they are now. Success is mapped to Otp via toOtp; the ApiException is
     * passed on unchanged.
     */
    private fun resetPassword(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        resetPasswordInit(state.paramsInit) { result ->
            result
                .isSuccess { success -> onSuccess(success.toOtp()) }
                .isFailure { error -> onFailure(error) }
        }
    }


    private fun sendDialogError(msg: TextData) {
        sendEvent(UIEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }


    private fun sendEvent(event: UIEvents) {
        _eventsState.value = EventData(event)
    }


    private fun sendOtpDialogEvent(otp: Otp) {
        sendEvent(UIEvents.OtpData(NetworkOTP.RESET_PASSWORD, otp))
    }


    override fun onCleared() {
        // Releases the subscription made in init before the base class clears the scope.
        resetPasswordConfirm.unsubscribe()
        super.onCleared()
    }


    fun setPhone(phoneText: String) {
        val finalPhone = PhoneNumberHelper.removePrefixAndSeparators(phoneText)
        // Compares after normalisation, so text that normalises to the stored phone leaves state
        // and the button untouched.
        if (finalPhone != state.phone) {
            updateUiStateWithActionButtonValidation { it.copy(phone = finalPhone) }
        }
    }


    fun setValueOfType(value: String) {
        // Guards against the unchanged value before delegating to the model's setValue.
        if (value == state.value) return

        updateUiStateWithActionButtonValidation { it.setValue(value) }
    }


    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // A resend issues the same init request; onFailure is typed nullable here but receives the
        // non-null ApiException.
        resetPassword(onSuccess, onFailure)
    }


    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Builds the confirm request from the dialog's otpId and otpNumber.
        val params = ResetPasswordConfirm.Params(otpModel.otpId, otpModel.otpNumber)
        resetPasswordConfirm(params) { result ->
            result
                .isSuccess { success ->
                    onSuccess()
                    // обновим моделель
                    val newModel = success.copy(phone = uiState.value.phone)
                    // onSuccess runs before navigation, and the phone from the current UI state is
                    // copied into the confirm result passed to the change screen.
                    navigateToResetPasswordChange(newModel)
                }.isFailure { error -> onFailure(error) }
        }
    }


    private fun updateUiState(newState: (ResetPasswordInitUIModel) -> ResetPasswordInitUIModel) {
        // Applies the transform to the current snapshot without recomputing isEnabled; used only
        // for the loading flag.
        updateUiState(newState(state))
    }


    private fun updateUiStateWithActionButtonValidation(
        newState: (ResetPasswordInitUIModel) -> ResetPasswordInitUIModel
    ) {
        // The local state shadows the property, so isValid and buttonState read the new state,
        // not the stored one; the button's isEnabled is recomputed on every input change so it
        // never lags behind the fields.
        val state = newState(state)
        updateUiState(state.copy(buttonState = state.buttonState.copy(isEnabled = state.isValid)))
    }


    private fun updateUiState(newState: ResetPasswordInitUIModel) {
        _uiState.set(newState)
    }


    fun resetPassword() {
        // isLoading is set before the request and cleared in both callbacks, so the button
        // returns to idle whether the request succeeds or fails.
        updateUiState { it.copy(buttonState = it.buttonState.copy(isLoading = true)) }
        // On failure, a null errorStr falls back to R.string.failure_try_action_later; otherwise
        // the error's own text becomes the dialog message.
        resetPassword(
            onSuccess = { otp ->
                updateUiState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
                sendOtpDialogEvent(otp)
            },
            onFailure = { error ->
                updateUiState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
                val errorStr = error.errorStr
                val data = errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                sendDialogError(data)
            }
        )
    }
}
