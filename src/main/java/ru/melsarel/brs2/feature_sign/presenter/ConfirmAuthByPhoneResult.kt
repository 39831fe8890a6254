/*
 * Routes a phone OTP authentication result. On success, it calls onSuccess and then opens password
 * entry for the returned model. On failure, it only forwards the ApiException to onFailure.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.domain.AuthByPhone
import ru.melsarel.brs2.feature_sign.model.response.AuthPhoneFromOTPModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun PinCodeViewModel.confirmAuthByPhoneResult(
    result: RequestResult<AuthPhoneFromOTPModel>,
    onSuccess: () -> Unit,
    params: AuthByPhone.Params,
    onFailure: (ApiException) -> Unit,
){
    result
        .isSuccess { authModel ->
            onSuccess()
            // The phone comes from the request parameters, not from the response model.
            openEnteredPasswordForPhone(authModel, params.phone)
        }
        .isFailure { apiException ->
            onFailure(apiException)
        }
}
