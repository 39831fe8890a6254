/*
 * Suspend handler for a RequestResult of Otp when disabling a regular payment. It wraps the plain
 * success and failure lambdas in suspend adapters.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class DisableRegularPayResult(
    private val onSuccess: (Otp) -> Unit,
    private val onFailure: (ApiException) -> Unit,
) : suspend (RequestResult<Otp>) -> Unit {
    override suspend fun invoke(result: RequestResult<Otp>) {
        // isFailure is chained onto the value that isSuccess returns. This lets both adapters be
        // attached to the same result, and the rest_api extensions decide which one runs.
        result.isSuccess(DisableRegularPayOtpSuccess(onSuccess)).isFailure(DisableRegularPayOtpFailure(onFailure))
    }
}
