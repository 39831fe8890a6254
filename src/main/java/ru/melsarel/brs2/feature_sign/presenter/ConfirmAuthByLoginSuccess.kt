package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.AuthLoginAndPhoneModel
import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel

/**
 * Вызывается из confirmAuthByLoginResult — обработка успешного подтверждения авторизации:
 * открытие экрана смены пароля или пин-кода в зависимости от характера ответа сервера.
 */
internal fun AuthViewModel.confirmAuthByLoginSuccess(
    result: ResponseAuthModel,
    onSuccess: () -> Unit
) {
    // The callback runs before any screen is opened, so caller state is updated first.
    onSuccess()
    if (result is AuthLoginAndPhoneModel) {
        if (result.isTemporaryPassword) openCreatePasswordScreen(
            result.login,
            result.temporaryPassword
        )
        else openCreatorPinCode()
    } else openCreatorPinCode()
}
