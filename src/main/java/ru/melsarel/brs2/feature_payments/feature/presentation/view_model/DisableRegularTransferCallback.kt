/*
 * Routes the result of a request to disable a regular transfer to one of two handlers given at
 * construction: the Otp goes to onSuccess, and the ApiException goes to onFailure.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Callback для onSuccess/onFailure отключения регулярного перевода.
 */
internal class DisableRegularTransferCallback(
    private val onSuccess: (Otp) -> Unit,
    private val onFailure: (ApiException) -> Unit
) {
    suspend fun invoke(result: RequestResult<Otp>) {
        // The checks are chained on the same result, so success is checked first and failure
        // second.
        result
            .isSuccess { onSuccess(it) }
            .isFailure { onFailure(it) }
    }
}
