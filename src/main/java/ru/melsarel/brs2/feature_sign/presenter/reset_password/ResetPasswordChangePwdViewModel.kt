/*
 * Drives the step of a password reset where the user types a new password, using data saved from
 * the previous step. init must be called first: it stores that data, which changePassword and
 * cancel later read. Screen fields live in one StateFlow, and one-off dialogs and toasts go
 * through a second StateFlow. changePassword sends the password to the reset use case. On success
 * it replaces this screen with PIN-code creation; on failure it shows an error dialog. cancel and
 * failed both end on the login screen.
 */
package ru.melsarel.brs2.feature_sign.presenter.reset_password

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordCancel
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordChange
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.pin_code.TypeEnteredPinCode
import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordChangePwdUIModel
import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitModel
import ru.melsarel.brs2.feature_sign.navigation.Screen
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

class ResetPasswordChangePwdViewModel @Inject constructor(
    private val resetPasswordChange: ResetPasswordChange,
    private val resetPasswordCancel: ResetPasswordCancel,
    private val navigation: SignNavigationDependencies
) : ViewModel() {

    /**
     * Set only by init when it gets non-null data. It stays null otherwise, and changePassword and
     * cancel both handle that case.
     */
    private var saveInitData: ResetPasswordInitModel? = null
    private val _uiState: MutableStateFlow<ResetPasswordChangePwdUIModel> =
        MutableStateFlow(ResetPasswordChangePwdUIModel.default)

    /**
     * Starts at UIEvents.None, so collectors first receive a neutral event. sendEvent replaces the
     * value with a new EventData wrapper each time.
     */
    private val _eventsState: MutableStateFlow<EventData<UIEvents>> =
        MutableStateFlow(EventData(UIEvents.None))
    val eventState: StateFlow<EventData<UIEvents>> = _eventsState.asStateFlow()

    fun setPassword(pwd: String) {
        // Returns early when the text is unchanged, so repeated input callbacks do not copy the
        // state.
        if (state.password == pwd) return
        updateUiState {
            it.copy(password = pwd)
        }
    }

    fun setRepeatPassword(pwd: String) {
        if (state.repeatPassword == pwd) return
        updateUiState {
            it.copy(repeatPassword = pwd)
        }
    }

    private fun exit() {
        navigation.globalRouter.navigateTo(Screen.LoginScreen())
    }

    /**
     * With the defaults, nothing useful is logged and the user sees the generic try-later message.
     * It logs, queues the toast, then navigates to login.
     */
    private fun failed(
        logMessage: String = "",
        userMessage: TextData = TextData.set(R.string.failure_try_action_later)
    ) {
        Timber.e(logMessage)
        sendToast(userMessage)
        exit()
    }

    private val state: ResetPasswordChangePwdUIModel get() = _uiState.value

    /**
     * Reads the current value, transforms it, then stores the result. The read and the write are
     * two separate steps.
     */
    private fun updateUiState(extension: (ResetPasswordChangePwdUIModel) -> ResetPasswordChangePwdUIModel) {
        updateUiState(extension.invoke(_uiState.value))
    }

    private fun updateUiState(newState: ResetPasswordChangePwdUIModel) {
        _uiState.set(newState)
    }

    fun navigateToNextStep() {
        // replaceScreen swaps this screen for the PIN screen in CREATE mode.
        navigation.globalRouter.replaceScreen(Screen.PinCodeScreen(TypeEnteredPinCode.CREATE))
    }

    private fun sendDialog(msg: TextData) {
        sendEvent(UIEvents.Dialog(DialogData.get(msg)))
    }

    fun sendDialogError(msg: TextData) {
        // Same as sendDialog, but the dialog gets an error title.
        sendEvent(UIEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    private fun sendEvent(event: UIEvents) {
        _eventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UIEvents.Toast(msg))
    }

    val uiState: StateFlow<ResetPasswordChangePwdUIModel> get() = _uiState.asStateFlow()
    /**
     * Without saved data there is no actionId to cancel, so it just exits. Otherwise it shows
     * loading, and exit runs from the cancel callback.
     */
    fun cancel() {
        val data = saveInitData
        if (data != null) {
            updateUiState { it.copy(isLoading = true) }
            // Leave the screen whatever the cancel request returns
            resetPasswordCancel.invoke(ResetPasswordCancel.Params(actionId = data.actionId)) {
                exit()
            }
        } else {
            exit()
        }
    }

    fun changePassword() {
        updateUiState {
            it.startLoading()
        }
        // If init never stored data, the request carries empty strings and -1 ids.
        resetPasswordChange.invoke(
            ResetPasswordChange.Params(
                phone = saveInitData?.phone ?: "",
                password = state.password,
                actionId = saveInitData?.actionId ?: -1,
                uuid = saveInitData?.uuid ?: "",
                clientId = saveInitData?.clientId ?: -1
            )
        ) { result ->
            result.isSuccess {
                navigateToNextStep()
            }.isFailure error@{
                updateUiState {
                    it.stopLoading()
                }
                sendDialogError(it.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later))
            }
        }
    }

    /**
     * A null argument logs an error, toasts and returns to login, leaving saveInitData null.
     */
    fun init(initData: ResetPasswordInitModel?) {
        if (initData == null) {
            failed(logMessage = "method init(initData: ResetPasswordInitModel?) -> initData is null")
            return
        }
        saveInitData = initData
    }

    override fun onCleared() {
        // Unsubscribes the cancel use case before the base cleanup.
        resetPasswordCancel.unsubscribe()
        super.onCleared()
    }

}
