/*
 * Routes a login authorization result to authByLoginSuccess or authByLoginFailure. The result goes
 * to isSuccess and then to isFailure, and each lambda passes the unwrapped value on with the
 * matching caller callback.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Диспатчит результат авторизации по логину в [authByLoginSuccess] или [authByLoginFailure]
 * в зависимости от исхода запроса.
 */
internal suspend fun AuthViewModel.authByLoginResult(
    result: RequestResult<out ResponseAuthModel>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit
) {
    result.isSuccess {
        authByLoginSuccess(it, onSuccess)
    }
    // This is a separate statement, not a chained call, so isFailure runs on the same result
    // whatever isSuccess returns.
    result.isFailure {
        authByLoginFailure(it, onFailure)
    }
}
