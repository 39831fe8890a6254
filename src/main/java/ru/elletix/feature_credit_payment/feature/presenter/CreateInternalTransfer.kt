/*
 * Routes an OTP request result. On success, handleInternalTransferOtp records the OTP id and then
 * calls onSuccess. On failure, invokeOnFailure passes the exception to onFailure.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun CreditPaymentViewModel.createInternalTransfer(
    result: RequestResult<Otp>,
    onFailure: (ApiException) -> Unit,
    onSuccess: (Otp) -> Unit
) {
    result
        .isSuccess { otp ->
            handleInternalTransferOtp(otp, onSuccess)
        }
        .isFailure { e ->
            invokeOnFailure(onFailure, e)
        }
}
