/*
 * Splits a phone request result: a successful response goes to phoneAuthSuccess, which may produce
 * an Otp for onSuccess, and a failure's ApiException goes to phoneAuthFailure and then onFailure.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun phoneAuthResult(
    result: RequestResult<ResponseAuthModel>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit
) {
    result.isSuccess { phoneAuthSuccess(it, onSuccess) }
        .isFailure { phoneAuthFailure(it, onFailure) }
}
