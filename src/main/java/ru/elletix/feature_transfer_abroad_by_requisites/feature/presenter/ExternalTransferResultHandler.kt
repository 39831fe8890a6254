/*
 * Routes a transfer request's result to one of two callbacks: onSuccess receives the Otp, and
 * onFailure receives the ApiException.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend inline fun AbroadTransferViewModel.handleExternalTransferResult(
    result: RequestResult<Otp>,
    crossinline onSuccess: (Otp) -> Unit,
    crossinline onFailure: (ApiException) -> Unit
) {
    // isFailure is chained on what isSuccess returns. crossinline keeps both lambdas from
    // returning non-locally out of the caller.
    result.isSuccess { otp: Otp ->
        onSuccess(otp)
    }
        .isFailure { ex ->
            onFailure(ex)
        }
}
