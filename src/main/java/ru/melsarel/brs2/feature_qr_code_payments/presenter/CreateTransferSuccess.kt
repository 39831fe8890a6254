/*
 * Stores the created transfer model in otpQrModel, then hands its confirmation OTP to onSuccess.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_qr_code_payments.model.OtpQrTransferModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun QrPaymentsViewModel.createTransferSuccess(
    data: OtpQrTransferModel,
    onSuccess: (Otp) -> Unit
) {
    // The model is saved before the callback, so otpQrModel is already set while onSuccess runs.
    otpQrModel = data
    onSuccess(data.confirmation)
}
