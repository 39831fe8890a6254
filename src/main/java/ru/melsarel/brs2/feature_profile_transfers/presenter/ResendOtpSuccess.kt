/*
 * Hands the received Otp unchanged to the given success callback.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal fun resendOtpSuccess(otp: Otp, onSuccess: (Otp) -> Unit) {
    onSuccess(otp)
}
