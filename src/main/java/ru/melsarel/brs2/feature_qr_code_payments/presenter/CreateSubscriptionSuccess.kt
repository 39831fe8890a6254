/*
 * Passes the OTP returned by subscription creation straight to the caller's onSuccess callback.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun QrPaymentsViewModel.createSubscriptionSuccess(
    data: Otp,
    onSuccess: (Otp) -> Unit
) {
    onSuccess(data)
}
