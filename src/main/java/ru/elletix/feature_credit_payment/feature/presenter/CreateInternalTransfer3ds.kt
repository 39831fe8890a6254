/*
 * Handles a 3-D Secure OTP result: success stops loading and then opens the confirmation screen
 * with the returned url, and failure goes to onFailure.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp3ds

internal suspend fun CreditPaymentViewModel.createInternalTransfer3ds(
    result: RequestResult<Otp3ds>,
    onFailure: (ApiException) -> Unit
) {
    result.result(
        { otp3ds ->
            updateUiState { stopLoading() }
            navigateToConfirm3dsScreen(otp3ds.url)
        },
        onFailure
    )
}
