/*
 * Copies the OTP id into the view model's operationId when a purchase request succeeds, then runs
 * onSuccess; on failure it passes the ApiException to onFailure.
 */
package ru.elletix.feature_credit_history.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun CreditHistoryPaymentViewModel.handlePurchaseResult(
    result: RequestResult<Otp>,
    onFailure: (ApiException) -> Unit,
    onSuccess: (Otp) -> Unit
) {
    result.isSuccess { otp ->
        operationId = otp.otpId
        onSuccess(otp)
    }.isFailure {
        onFailure(it)
    }
}
