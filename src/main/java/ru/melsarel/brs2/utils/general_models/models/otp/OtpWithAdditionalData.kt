/*
 * Pairs a required OTP with additional data that may be null.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

data class OtpWithAdditionalData(
    val additionalData: AdditionalOtpData?,
    val otp: Otp
)
