/*
 * Stores the OTP on the view model before handing it to onSuccess.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal fun ForeignFastPaymentPurchaseViewModel.applyOtp(otp: Otp, onSuccess: (Otp) -> Unit) {
    this.otp = otp
    onSuccess(otp)
}
