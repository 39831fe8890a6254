/*
 * Routes the result of the client-info creation request, which carries an Otp on success, to
 * suspend handlers. These forward the Otp or the ApiException to the given callbacks.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun createClientInfoResult(
    result: RequestResult<Otp>,
    onSuccess: (token: Otp) -> Unit,
    onFailure: (ApiException) -> Unit
) {
    result.isSuccess(createClientInfoSuccess(onSuccess))
        .isFailure(createClientInfoFailure(onFailure))
}
