/*
 * Server DTO for an OTP challenge that also carries the shared status and error fields, all
 * nullable.
 */
package ru.melsarel.brs2.commons.modules.authextra

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class OtpResultDto : IServerResult {
    override val status: Int? = null
    override val errorText: String? = null
    override val errorDescription: String? = null
    override val suggestion: String? = null
    val otpNumber: Int? = null
    val otpId: String? = null
    val otpLength: Int? = null
    /**
     * Throws IllegalStateException if otpId is null or empty or otpNumber is null; a null
     * otpLength still passes.
     */
    fun assertIsValid() {
        if (otpId.isNullOrEmpty()) throw IllegalStateException("otpId is null or empty")
        if (otpNumber == null) throw IllegalStateException("otpNumber is null")
    }
}
