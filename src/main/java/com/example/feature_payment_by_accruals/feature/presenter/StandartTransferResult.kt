/*
 * Splits the standard transfer result between handleTransferSuccess and handleTransferFailure,
 * which each forward to the matching caller callback.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Стандартный перевод result handling
 */
suspend fun C2GViewModel.handleTransfer(
    result: RequestResult<Otp>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit,
) {
    // Both handlers are chained on the same result, so changing what a branch does means editing
    // that handler, not this function.
    result
        .isSuccess {
            handleTransferSuccess(
                it,
                onSuccess
            )
        }
        .isFailure {
            handleTransferFailure(
                it,
                onFailure
            )
        }
}
