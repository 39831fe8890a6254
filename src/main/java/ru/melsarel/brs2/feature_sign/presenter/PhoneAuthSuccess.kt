/*
 * Converts a successful phone response into an Otp for onSuccess.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.feature_sign.model.response.toOtp
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun phoneAuthSuccess(model: ResponseAuthModel, onSuccess: (Otp) -> Unit) {
    // Only OtpModel responses call onSuccess; any other response type is ignored, so no callback
    // fires.
    when (model) {
        is OtpModel -> onSuccess(model.toOtp())
        else -> {}
    }
}
