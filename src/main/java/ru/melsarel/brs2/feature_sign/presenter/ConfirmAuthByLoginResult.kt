/*
 * Routes a login authentication result. On success, it passes the auth model, the onSuccess
 * callback and the view model to confirmLoginAuthSuccess. On failure, it only forwards the
 * ApiException to onFailure.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun PinCodeViewModel.confirmAuthByLoginResult(
    result: RequestResult<ResponseAuthModel>,
    onSuccess: () -> Unit,
    onFailure: (ApiException) -> Unit,
){
    result
        .isSuccess { authModel ->
            confirmLoginAuthSuccess(authModel, onSuccess, this)
        }
        .isFailure { apiException ->
            onFailure(apiException)
        }
}
