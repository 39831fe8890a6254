/*
 * Acts on a successful login response according to its runtime type. A login-and-phone model may
 * stop loading and open a screen, while an OTP model is converted with toOtp and passed to
 * onSuccess.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.AuthLoginAndPhoneModel
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.feature_sign.model.response.toOtp
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Вызывается из authByLoginResult — обработка успешного результата авторизации по логину:
 * открытие экрана создания пароля или пин-кода и делегирование OTP-моделей.
 */
internal fun AuthViewModel.authByLoginSuccess(
    model: ResponseAuthModel,
    onSuccess: (Otp) -> Unit
) {
    // This when has no else, so other ResponseAuthModel subtypes leave the UI untouched. So does a
    // login model with neither flag set.
    when (model) {
        is AuthLoginAndPhoneModel -> {
            if (model.isFirstSession || model.isTemporaryPassword) {
                // Loading is stopped only when one of the two screens is about to open.
                updateUiState { it.stopLoading() }
                // The temporary password takes precedence: when both flags are true, only the
                // password screen opens.
                if (model.isTemporaryPassword)
                    openCreatePasswordScreen(
                        model.login,
                        model.temporaryPassword
                    )
                else openCreatorPinCode()
            }
        }

        is OtpModel -> onSuccess(model.toOtp())
    }
}
