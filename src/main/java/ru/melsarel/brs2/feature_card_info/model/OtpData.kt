/*
 * Pairs an Otp with the NetworkOTP value stored in its url field.
 */
package ru.melsarel.brs2.feature_card_info.model

import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

data class OtpData(
    val url: NetworkOTP,
    val otp: Otp,
)
