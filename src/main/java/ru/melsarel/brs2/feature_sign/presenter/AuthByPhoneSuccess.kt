/*
 * Handles a successful phone authorization response according to its type. A login-and-phone model
 * opens the pin-code screen, the password screen or both. An OTP model is either confirmed here or
 * converted and passed to onSuccess.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.feature_sign.model.response.AuthLoginAndPhoneModel
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.feature_sign.model.response.toOtp
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.toTextData

/**
 * Вызывается из authByPhoneResult — обработка успешного результата авторизации по телефону:
 * запуск подтверждения OTP или делегирование модели OTP верхнему уровню.
 */
internal fun AuthViewModel.authByPhoneSuccess(
    model: ResponseAuthModel,
    onSuccess: (Otp) -> Unit
) {
    // For an OtpModel with an empty confirmType, confirmAuthByPhone runs immediately with
    // NetworkOTP.AUTH_BY_PHONE and the model's otpId. Either outcome stops loading. On failure, a
    // dialog shows errorStr, or the try-later string when errorStr is null. A non-empty
    // confirmType goes to onSuccess through toOtp.
    when (model) {
        is AuthLoginAndPhoneModel -> {
            // Unlike the login flow, the two flags are checked independently. When both are true,
            // openCreatorPinCode and then openCreatePasswordScreen are both called.
            if (model.isFirstSession) {
                updateUiState { it.stopLoading() }
                openCreatorPinCode()
            }
            // This branch does not stop loading itself; loading stops only when isFirstSession is
            // also true.
            if (model.isTemporaryPassword) openCreatePasswordScreen(
                model.login,
                model.temporaryPassword
            )
        }

        is OtpModel -> if (model.confirmType.isEmpty()) confirmAuthByPhone(
            otpModel = OtpFeatureModel.Base(
                networkOTP = NetworkOTP.AUTH_BY_PHONE,
                otpId = model.otpId,
                ""
            ),
            onFailure = {
                updateUiState { it.stopLoading() }
                sendDialogError(
                    it.errorStr?.toTextData()
                        ?: R.string.failure_try_action_later.toTextData()
                )
            },
            onSuccess = {
                updateUiState { it.stopLoading() }
            }
        )
        else onSuccess(model.toOtp())
    }
}
