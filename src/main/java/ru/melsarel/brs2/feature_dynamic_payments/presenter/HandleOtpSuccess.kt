/*
 * Passes a received Otp straight to the caller's success callback.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun handleOtpSuccess(otp: Otp, onSuccess: (Otp) -> Unit) {
    onSuccess(otp)
}
