/*
 * Stores the OTP id in operationId before calling onSuccess, so the callback already sees it.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal fun CreditPaymentViewModel.handleInternalTransferOtp(otp: Otp, onSuccess: (Otp) -> Unit) {
    operationId = otp.otpId
    onSuccess.invoke(otp)
}
