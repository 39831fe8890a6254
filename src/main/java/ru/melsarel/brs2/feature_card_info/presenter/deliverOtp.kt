/*
 * Hands the given Otp unchanged to onSuccess and returns.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun deliverOtp(otp: Otp, onSuccess: (data: Otp) -> Unit) {
    onSuccess(otp)
}
