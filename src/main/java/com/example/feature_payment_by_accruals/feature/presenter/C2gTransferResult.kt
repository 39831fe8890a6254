/*
 * Routes the C2G transfer request result to the caller's callbacks, passing the Otp on success and
 * the ApiException on failure, and leaves the view state unchanged.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * С2Г transfer result handling
 */
suspend fun C2GViewModel.handleC2gTransferResult(
    result: RequestResult<Otp>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit,
) {
    result.isSuccess { otp ->
        onSuccess(otp)
    }.isFailure { error ->
        onFailure(error)
    }
}
