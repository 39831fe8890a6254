/*
 * Stores the OTP returned by transfer creation on the view model, then runs the success callback.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal class CreateTransferOnSuccess (
    private val viewModel: StandardPaymentByAccrualsViewModel,
    private val onSuccess: (otp: Otp) -> Unit
){
    suspend operator fun invoke(otp: Otp?) {
        viewModel.otp = otp
        // A null OTP still overwrites the stored one but skips the callback.
        if (otp != null)
            onSuccess(otp)
    }
}
