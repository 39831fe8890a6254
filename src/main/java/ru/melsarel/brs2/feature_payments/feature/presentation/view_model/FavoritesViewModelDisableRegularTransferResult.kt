/*
 * Routes a finished Otp request to one of two callbacks: onSuccess gets the unwrapped Otp,
 * onFailure gets the ApiException.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

private suspend fun FavoritesViewModel.disableRegularTransferResult(
    requestResult: RequestResult<Otp>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit
) {
    // Both checks run as one chained expression, and the result's state decides which lambda
    // fires.
    requestResult.isSuccess { data ->
        onSuccess(data)
    }.isFailure {
        onFailure(it)
    }
}
