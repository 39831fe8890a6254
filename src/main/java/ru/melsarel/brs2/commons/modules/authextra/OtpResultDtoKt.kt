/*
 * Converts OtpResultDto to OtpResult after assertIsValid, so only otpLength can fall back to 0.
 */
@file:JvmName("OtpResultDtoKt")

package ru.melsarel.brs2.commons.modules.authextra

fun OtpResultDto.toDomain() = run {
    assertIsValid()
    OtpResult(
            otpId = otpId.orEmpty(),
            otpNumber = otpNumber ?: 0,
            otpLength = otpLength ?: 0
    )
}
