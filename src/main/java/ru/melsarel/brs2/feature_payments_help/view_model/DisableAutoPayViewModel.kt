/*
 * Loads one auto-payment's details for a screen and turns that auto-payment off through a request
 * confirmed by an OTP. initState stores the action id and either shows an error state (id 0) or
 * starts loading the details, which moves the screen state from Loading to Success or Error and
 * maps each loaded item into the view state. The disable button and OTP resends both send phase 1
 * of the disable operation. A returned OTP is stored as dialog data that carries a phase-2
 * operation type, and the screen receives it through the one-shot uiAction flow. Both use cases
 * are bound to viewModelScope at construction and unsubscribed in onCleared.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.AutoPayDetailUseCase
import ru.melsarel.brs2.feature_payments_help.domain.DisableAutoPayUseCase
import ru.melsarel.brs2.feature_payments_help.model.AutoPayCreateResult
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.states.DisableAutoPayState
import ru.melsarel.brs2.feature_payments_help.model.states.DisableAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.feature_payments_help.navigation.Screens
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class DisableAutoPayViewModel @Inject constructor(
    private val autoPayDetailUseCase: AutoPayDetailUseCase,
    private val disableAutoPayUseCase: DisableAutoPayUseCase,
    private val paymentsCache: PaymentsCache,
    private val navigation: PaymentHelpNavDependencies
) : ViewModel(), ResendOtpCallback {

    /**
     * Whole-screen load state: it stays Empty until initState runs, and only initState and
     * getAutoPayDetail change it.
     */
    private val _disableAutoPayState = MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    private val _viewState = MutableStateFlow(DisableAutoPayState())
    private val _uiAction = MutableStateFlow<DisableAutoPayUiAction>(DisableAutoPayUiAction.None)

    val disableAutoPayState: MutableStateFlow<ScreenStateBlank>
        get() = _disableAutoPayState

    val viewState: StateFlow<DisableAutoPayState>
        get() = _viewState.asStateFlow()

    val uiAction: StateFlow<DisableAutoPayUiAction>
        get() = _uiAction.asStateFlow()

    /**
     * Stays 0 until initState sets it, and 0 counts as "no auto-payment". Operation types and
     * history navigation read it when they are called, so initState must come first.
     */
    private var actionId: Int = 0
    /**
     * Rebuilt after each successful phase-1 call. It is null when the result carried no OTP, and
     * then the button click shows no dialog.
     */
    private var otpData: OtpDialogData? = null

    init {
        autoPayDetailUseCase.init(viewModelScope)
        disableAutoPayUseCase.init(viewModelScope)
    }

    fun initState(actionId: Int) {
        this.actionId = actionId
        // For example, initState(0) never reaches the use case and shows the default loading
        // error. Any other id, such as 15, starts the detail load.
        if (actionId == 0){
            _disableAutoPayState.set(ScreenStateBlank.Error(TextData.set(R.string.loading_error_default)))
        } else {
            getAutoPayDetail(actionId)
        }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    override fun onCleared() {
        super.onCleared()
        autoPayDetailUseCase.unsubscribe()
        disableAutoPayUseCase.unsubscribe()
    }

    override fun onSuccessVerification(data: Any): Boolean {
        // Runs in a new IO scope that viewModelScope does not own, so clearing this ViewModel does
        // not cancel the cache refresh.
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getAutoPays()
        }
        return super.onSuccessVerification(data)
    }

    /**
     * The loading flag is set before the request, and each callback path clears it again.
     */
    fun onDisableAutoPayButtonClicked() {
        updateUiState {
            copy(actionButtonState = actionButtonState.copy(isLoading = true))
        }
        disableAutoPay(
            phaseIndex = 1,
            onSuccess = {
                updateUiState {
                    copy(actionButtonState = actionButtonState.copy(isLoading = false))
                }
                otpData?.let { DisableAutoPayUiAction.OtpDialog(it).showDialog() }
            },
            onFailure = {
                updateUiState {
                    copy(actionButtonState = actionButtonState.copy(isLoading = false))
                }
                val title: TextData = TextData.set(R.string.error)
                val message: TextData =
                    it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
                DisableAutoPayUiAction.Dialog(title, message).showDialog()
            }
        )
    }

    /**
     * A resend sends the same phase-1 request again, so the server issues a fresh OTP. The
     * dialog's callbacks are passed straight through.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        disableAutoPay(
            phaseIndex = 1,
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    private fun disableAutoPay(
        phaseIndex: Int,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        val operationType = constructDisableAutoPayOperationType(phaseIndex)
        // On success, otpData is rebuilt before onSuccess runs, so the button's callback finds the
        // new dialog data. If the result has no OTP, onSuccess is skipped and the loading flag is
        // cleared here instead.
        disableAutoPayUseCase.invoke(operationType) { r ->
            r.isSuccess { createResult ->
                constructOtpData(createResult)
                createResult.otp?.let(onSuccess)
                    ?: updateUiState { copy(actionButtonState = actionButtonState.copy(isLoading = false)) }
            }.isFailure {
                onFailure(it)
            }
        }
    }

    private fun getAutoPayDetail(actionId: Int) {
        _disableAutoPayState.set(ScreenStateBlank.Loading)
        // Each emitted item marks the screen Success and replaces the whole view state with that
        // item's toState(). Any exception stops collection and shows Error with the exception
        // message.
        autoPayDetailUseCase.invoke(actionId) { flow ->
            flow.onEach {
                _disableAutoPayState.set(ScreenStateBlank.Success)
                updateUiState { it.toState() }
            }.catch {
                _disableAutoPayState.set(ScreenStateBlank.Error(msg = it.message.toTextDataFromNull()))
            }.collect()
        }
    }

    // Emit the action once, then reset so it is not replayed to new collectors
    private fun DisableAutoPayUiAction.showDialog() {
        // StateFlow drops equal consecutive values, so resetting to None lets the same dialog be
        // shown again later.
        // Both are set on the main thread, where the screen's collector takes the action at once:
        // the use case calls back on IO, where None would overwrite it unseen.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _uiAction.set(this@showDialog)
            _uiAction.set(DisableAutoPayUiAction.None)
        }
    }

    /**
     * The block gets the current state as its receiver and its result replaces the state, so
     * callers use copy to change single fields.
     */
    private fun updateUiState(block: DisableAutoPayState.() -> DisableAutoPayState) {
        _viewState.set(viewState.value.block())
    }

    private fun constructOtpData(createResult: AutoPayCreateResult) {
        // The dialog confirms with phase 2 under the same action id. Its title falls back to the
        // generic confirmation string when the result has no description.
        otpData = createResult.otp?.let {
            OtpDialogData(
                url = NetworkOTP.GENERAL_PAYMENT,
                otp = it,
                title = createResult.resultDescription?.toTextData() ?: TextData.set(R.string.confirmation),
                type = constructDisableAutoPayOperationType(2)
            )
        }
    }


    /**
     * Reads actionId at call time, so the value comes from the last initState call.
     */
    private fun constructDisableAutoPayOperationType(phaseIndex: Int): OperationType.AutoPayDisable = OperationType.AutoPayDisable(
        enableAutoPayActionId = actionId,
        phaseIndex = phaseIndex,
    )

    /**
     * Opens the history screen for the action id stored by initState.
     */
    fun toAutoPayHistory() {
        navigation.globalRouter.navigateTo(Screens.AutoPayHistoryScreen(actionId))
    }
}
