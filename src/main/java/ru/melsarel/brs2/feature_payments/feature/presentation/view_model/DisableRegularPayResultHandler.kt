/*
 * Routes a RequestResult<Otp> to one of two plain callbacks supplied at construction, one taking
 * the Otp and one taking an ApiException.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

private class DisableRegularPayResultHandler(
    private val onSuccess: (Otp) -> Unit,
    private val onFailure: (ApiException) -> Unit,
) : suspend (RequestResult<Otp>) -> Unit {
    override suspend fun invoke(result: RequestResult<Otp>) {
        // isSuccess and isFailure are chained on the result; the first lambda gets an Otp for
        // onSuccess, the second an ApiException for onFailure.
        result
            .isSuccess {
                onSuccess(it)
            }
            .isFailure {
                onFailure(it)
            }
    }
}
