/*
 * Stores the Otp's id as the view model's operationId, or null when otp is null, then passes any
 * non-null Otp to the callback.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal class CreateTransferSuccessHandler(
    private val viewModel: StandardPaymentViewModel,
    private val onSuccess: (otp: Otp) -> Unit
) {

    operator fun invoke(otp: Otp?) {
        viewModel.operationId = otp?.otpId
        otp?.let { onSuccess(it) }
    }
}
