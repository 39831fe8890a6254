/*
 * Immutable result of an OTP request; NULL is an empty placeholder with zero number and length.
 */
package ru.melsarel.brs2.commons.modules.authextra

data class OtpResult(
        val otpId: String,
        // проверочный код
        private val otpNumber: Int,
        val otpLength: Int
) {
    companion object {
        val NULL = OtpResult("", 0, 0)
    }
}
