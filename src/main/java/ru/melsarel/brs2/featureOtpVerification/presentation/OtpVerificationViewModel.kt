/*
 * Drives a one-time-password confirmation screen: it holds the current confirmation model, sends
 * it for confirmation, handles resending the code and the resend interval, and reports results
 * through three state flows. setOtp must run first, because it stores the operation type and
 * builds the OtpFeatureModel. setCode, both confirm actions and resend all go through
 * isInitialized, which emits an Error state while no model exists. Outcomes are passed to the
 * shared CallbackHolder.callback, and its boolean answer decides whether this screen shows the
 * result or just dismisses. Both use cases are bound to viewModelScope in init, and onCleared
 * notifies and then clears the shared callback.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerification.domain.ComposeConfirmOtpUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.GetRepeatOtpTimeUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerification.domain.state.ConfirmationSuccessDialogState
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies
import ru.melsarel.brs2.featureOtpVerification.starter.CallbackHolder
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.otpvarification.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import timber.log.Timber

/**
 * Built only through Factory below, which pulls each dependency from its Provider at creation
 * time.
 */
class OtpVerificationViewModel(
    private val composeConfirmOtpUseCase: ComposeConfirmOtpUseCase,
    private val getRepeatOtpTimeUseCase: GetRepeatOtpTimeUseCase,
    private val navigation: OtpVerificationNavDependencies
) : ViewModel() {

    /**
     * Confirmation dialog state; starts Empty and moves through Loading to a type-specific
     * success, Error or Dismiss.
     */
    private val _confirmationOtpState = MutableStateFlow<ConfirmationSuccessDialogState>(
        ConfirmationSuccessDialogState.Empty
    )
    /**
     * Null until setOtp runs; setCode and a successful resend replace the whole object instead of
     * mutating it.
     */
    private var otp: OtpFeatureModel? = null
    /**
     * Kept apart from otp so that a new model can be rebuilt with constructModel whenever the code
     * or the OTP id changes.
     */
    private var operationType: OperationType? = null
    private val _resendOtpState = MutableStateFlow<ScreenState<Otp>>(ScreenState.Empty)
    private val _repeatOtpTime = MutableStateFlow<ScreenState<Long>>(ScreenState.Empty)
    /**
     * Set to true only for login, phone authorisation and password reset in setOtp; nothing in
     * this class sets it back to false.
     */
    var isLoginOperation: Boolean = false
    /**
     * When this is APIN, resend opens the APIN change screen instead of asking the callback for a
     * new code.
     */
    private var confirmType: ConfirmType? = null

    init {
        // The use cases run their work in this scope, so that work is tied to this ViewModel's
        // lifetime.
        composeConfirmOtpUseCase.init(viewModelScope)
        getRepeatOtpTimeUseCase.init(viewModelScope)
    }

    /**
     * Maps each OperationType variant to the matching OtpFeatureModel, copying the variant's own
     * payload next to the shared networkOTP, id and code. Because the when is used as an
     * expression without else, every OperationType variant must have a branch here for the code to
     * compile.
     */
    private fun constructModel(
        networkOTP: NetworkOTP,
        otpId: Int,
        otpNumber: String,
        operationType: OperationType
    ): OtpFeatureModel {

        // AutoPayCreate deliberately yields a GeneralPayment model built from its nested
        // generalPayment. AutoPayDisable receives a freshly constructed FieldValue rather than one
        // taken from the operation type.
        return when (operationType) {
            OperationType.Base -> OtpFeatureModel.Base(
                networkOTP,
                otpId,
                otpNumber
            )

            is OperationType.PinCode -> OtpFeatureModel.Pin(
                networkOTP,
                otpId,
                otpNumber,
                operationType.pin
            )

            is OperationType.ChangePassword -> OtpFeatureModel.ChangePassword(
                networkOTP,
                otpId,
                otpNumber,
                operationType.oldPassword,
                operationType.newPassword,
                operationType.confirmNewPassword
            )

            is OperationType.ChangeLogin -> OtpFeatureModel.ChangeLogin(
                networkOTP,
                otpId,
                otpNumber,
                operationType.login
            )

            is OperationType.ChangeFavoriteCard -> OtpFeatureModel.ChangeFavoriteCard(
                networkOTP,
                otpId,
                otpNumber,
                operationType.contractId
            )

            is OperationType.DepositAutoRenewal -> OtpFeatureModel.DepositAutoRenewal(
                networkOTP,
                otpId,
                otpNumber,
                operationType.id,
                operationType.enabled
            )

            is OperationType.GeneralPayment -> OtpFeatureModel.GeneralPayment(
                networkOTP,
                otpId,
                otpNumber,
                operationType.fieldValues,
                operationType.name.name,
                operationType.receiverId,
                operationType.categoryId,
                operationType.paylogicFields,
                operationType.phaseIndex
            )

            is OperationType.AutoPayCreate -> OtpFeatureModel.GeneralPayment(
                networkOTP,
                otpId,
                otpNumber,
                operationType.generalPayment.fieldValues,
                operationType.generalPayment.name.name,
                operationType.generalPayment.receiverId,
                operationType.generalPayment.categoryId,
                operationType.generalPayment.paylogicFields,
                operationType.generalPayment.phaseIndex
            )

            is OperationType.AutoPayDisable -> OtpFeatureModel.AutoPayDisable(
                networkOTP,
                otpId,
                otpNumber,
                operationType.name.name,
                operationType.enableAutoPayActionId,
                OperationType.AutoPayDisable.FieldValue(),
                operationType.phaseIndex
            )

            is OperationType.RegularPayCreate -> OtpFeatureModel.RegularPayCreate(
                networkOTP,
                otpId,
                otpNumber,
                operationType.requestPayment
            )
        }
    }

    /**
     * Each read wraps the same backing flow in a read-only view, so collectors cannot emit.
     */
    val confirmationOtpState: StateFlow<ConfirmationSuccessDialogState>
        get() = _confirmationOtpState.asStateFlow()

    val repeatOtpTime: StateFlow<ScreenState<Long>>
        get() = _repeatOtpTime.asStateFlow()

    /**
     * Emits Loading, then asks for the setting keyed REPEAT_OTP_SENDING_INTERVAL. A null value and
     * a failed request both fall back to Success(DEFAULT_REPEAT_TIME), so this flow never ends in
     * an error state.
     */
    private fun getRepeatTime() {
        _repeatOtpTime.value = ScreenState.Loading
        getRepeatOtpTimeUseCase.invoke(params = "REPEAT_OTP_SENDING_INTERVAL") { result ->
            result.isSuccess { repeatTime ->
                _repeatOtpTime.set(ScreenState.Success(repeatTime ?: DEFAULT_REPEAT_TIME))
            }.isFailure { _repeatOtpTime.set(ScreenState.Success(DEFAULT_REPEAT_TIME)) }
        }
    }

    /**
     * Runs block with the receiver when it is not null. Otherwise it emits an Error into the
     * confirmation state, so a call made before setOtp shows as an error instead of doing nothing
     * silently.
     */
    private fun OtpFeatureModel?.isInitialized(block: (OtpFeatureModel) -> Unit) {
        if (this != null) {
            block.invoke(this)
        } else {
            val code = "Otp has not been initialized"
            _confirmationOtpState.set(ConfirmationSuccessDialogState.Error(code.toTextData()))
        }
    }

    val resendOtpState: StateFlow<ScreenState<Otp>>
        get() = _resendOtpState.asStateFlow()

    /** Уведомляем callback о закрытии экрана, отписываемся и сбрасываем callback. */
    override fun onCleared() {
        // The callback is notified before it is cleared; swapping the two steps would mean the
        // notification never reaches it.
        super.onCleared()
        CallbackHolder.callback?.onDestroyOTPVerificationFragment()
        composeConfirmOtpUseCase.unsubscribe()

        // CallbackHolder is shared static state, so clearing it here stops a later screen from
        // receiving this screen's events.
        CallbackHolder.callback = null
    }

    /**
     * Confirms the current model through the use case after emitting Loading.
     */
    fun onConfirmButtonClicked() {
        otp.isInitialized { finalModel ->
            _confirmationOtpState.set(ConfirmationSuccessDialogState.Loading)
            composeConfirmOtpUseCase.invoke(finalModel) {
                // A callback returning false means it handles the success itself, so the dialog is
                // dismissed. A true result or a missing callback shows the success dialog chosen
                // by operation type.
                it.isSuccess { success ->
                    this.operationType?.also { type ->
                        if (CallbackHolder.callback?.onSuccessVerification(success) != false) {
                            _confirmationOtpState.set(
                                ConfirmationSuccessDialogState.successByType(
                                    type,
                                    success
                                )
                            )
                        } else {
                            _confirmationOtpState.set(ConfirmationSuccessDialogState.Dismiss)
                        }
                    }
                }.isFailure { failure ->
                    if (failure.code == ApiException.CodeType.OtpError.code) {
                        _confirmationOtpState.set(
                            ConfirmationSuccessDialogState.Error(
                                failure.errorStr.toTextDataFromNull(),
                                failure
                            )
                        )
                    } else {
                        if (CallbackHolder.callback?.onFailureVerification(failure) != false) {
                            _confirmationOtpState.set(
                                ConfirmationSuccessDialogState.Error(
                                    failure.errorStr.toTextDataFromNull(),
                                    failure
                                )
                            )
                        } else {
                            _confirmationOtpState.set(ConfirmationSuccessDialogState.Dismiss)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands confirmation entirely to a callback implementing ShowCustomResultDialogCallback, which
     * reports back through onSuccess and onFailure.
     */
    fun onConfirmButtonClickedWithCustomResultDialog() {
        otp.isInitialized { otpFeatureModel ->
            _confirmationOtpState.set(ConfirmationSuccessDialogState.Loading)
            val callback: ShowCustomResultDialogCallback? =
                CallbackHolder.callback as? ShowCustomResultDialogCallback
            if (callback != null) {
                callback.showCustomResultDialog(
                    model = otpFeatureModel,
                    onSuccess = {
                        _confirmationOtpState.set(ConfirmationSuccessDialogState.Dismiss)
                    },
                    onFailure = { failure ->
                        if (failure?.errorStr.isNotNull()) {
                            _confirmationOtpState.set(
                                ConfirmationSuccessDialogState.Error(
                                    failure?.errorStr.toTextDataFromNull(),
                                    failure
                                )
                            )
                        } else {
                            _confirmationOtpState.set(ConfirmationSuccessDialogState.Dismiss)
                        }
                    }
                )
            } else {
                // Used when the holder has no callback or the callback lacks the custom-dialog
                // interface. It shows a generic "try later" string resource, with a new
                // NullPointerException attached as the cause.
                _confirmationOtpState.set(
                    ConfirmationSuccessDialogState.Error(
                        R.string.failure_try_action_later.toTextData(),
                        NullPointerException()
                    )
                )
                // The exception is thrown and caught at once only to log its message through
                // Timber; nothing propagates to the caller.
                try {
                    throw NullPointerException("CallbackHolder.callback is not implemented ShowCustomResultDialogCallback")
                } catch (e: Exception) {
                    Timber.e(e.message)
                }
            }
        }
    }

    /**
     * Asks the callback for a new code, unless confirmType sends the user to the APIN change
     * screen instead.
     */
    fun onResendConfirmationCodeClick() {
        otp.isInitialized { localOtp ->
            if (confirmType == ConfirmType.APIN) {
                navigation.globalRouter.navigateTo(navigation.ChangeApinScreen())
            } else {
                _resendOtpState.set(ScreenState.Loading)
                CallbackHolder.callback?.onResendOtp(
                    onSuccess = { resendOtp ->
                        _resendOtpState.set(ScreenState.Success(resendOtp))
                        this.otp = operationType?.let { type ->
                            constructModel(
                                networkOTP = localOtp.networkOTP,
                                otpId = resendOtp.otpId,
                                otpNumber = resendOtp.otpNumber,
                                operationType = type
                            )
                        }
                    },
                    onFailure = { failure ->
                        _resendOtpState.set(ScreenState.Error(failure?.errorStr ?: ""))
                    }
                )
            }
        }
    }

    /**
     * Передаёт снимок экрана в callback.
     * */
    fun saveScreenshot(screenshot: Bitmap) {
        // Does nothing when no callback is registered.
        CallbackHolder.callback?.otpScreenshot(screenshot = screenshot)
    }

    /**
     * Rebuilds the model with the typed code, keeping the current id and networkOTP. For example,
     * with id 42 and code "1234", the model becomes (networkOTP, 42, "1234", type).
     */
    fun setCode(code: String) {
        otp.isInitialized {
            this.operationType?.also { type ->
                this.otp = constructModel(
                    networkOTP = it.networkOTP,
                    otpId = it.otpId,
                    otpNumber = code,
                    operationType = type
                )
            }

        }
    }

    /**
     * @param networkOTP Тип ОТП-операции.
     * @param otpNumber Номер для подтверждения.
     * @param otpId Айди ОТП для подтверждения ОТП.
     */
    fun setOtp(
        networkOTP: NetworkOTP,
        otpId: Int,
        operationType: OperationType,
        otpNumber: String = "",
        confirmType: ConfirmType? = null
    ) {
        // The type is stored before the model is built, so the following also block always runs
        // here. It also gives setCode and resend the type they need later.
        this.operationType = operationType
        this.operationType?.also { type ->
            this.otp = constructModel(
                networkOTP = networkOTP,
                otpId = otpId,
                otpNumber = otpNumber,
                operationType = type
            )
        }
        this.confirmType = confirmType
        // Example: AUTH_BY_PHONE marks a login operation and fetches the interval from the server.
        // Any other NetworkOTP gets Success(60) at once, without a request.
        when (networkOTP) {
            NetworkOTP.AUTH_BY_LOGIN,
            NetworkOTP.AUTH_BY_PHONE,
            NetworkOTP.RESET_PASSWORD -> {
                isLoginOperation = true
                getRepeatTime()
            }

            else -> {
                _repeatOtpTime.set(ScreenState.Success(DEFAULT_REPEAT_TIME))
            }
        }
    }

    /**
     * true returns the back stack to the main screen; false only leaves the current screen through
     * the global router.
     */
    fun finishOperation(toMainScreen: Boolean) {
        if (toMainScreen)
            navigation.globalRouter.backTo(navigation.MainScreen())
        else navigation.globalRouter.exit()
    }


    companion object {
        // Время повтора запроса на отправку ОТП по умолчанию.
        private const val DEFAULT_REPEAT_TIME = 60L
    }

    /**
     * Accepts OtpVerificationViewModel or any of its supertypes; any other requested class throws
     * IllegalStateException. Each create call builds a new instance from fresh Provider.get
     * results.
     */
    class Factory @Inject constructor(
        private val composeConfirmOtpUseCase: Provider<ComposeConfirmOtpUseCase>,
        private val getRepeatOtpTimeUseCase: Provider<GetRepeatOtpTimeUseCase>,
        private val navigation: Provider<OtpVerificationNavDependencies>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(OtpVerificationViewModel::class.java)) {
                return OtpVerificationViewModel(
                    composeConfirmOtpUseCase.get(),
                    getRepeatOtpTimeUseCase.get(),
                    navigation.get()
                ) as T
            }
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
