/*
 * Routes a phone authorization result to authByPhoneSuccess or authByPhoneFailure and forwards the
 * caller's onSuccess and onFailure callbacks.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Диспатчит результат авторизации по телефону в [authByPhoneSuccess] или [authByPhoneFailure]
 * в зависимости от исхода запроса.
 */
internal suspend fun AuthViewModel.authByPhoneResult(
    result: RequestResult<out ResponseAuthModel>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit
) {
    // isFailure is chained on whatever isSuccess returns, so that return value must expose
    // isFailure for the failure branch to be checked.
    result.isSuccess {
        authByPhoneSuccess(it, onSuccess)
    }.isFailure {
        authByPhoneFailure(it, onFailure)
    }
}
