/*
 * Immutable code-entry state: the typed code, a send counter and optional remaining tries.
 */
package ru.melsarel.brs2.feature_sign.model.otp

data class OtpState(
    val isLoading: Boolean = false,
    val code: String = "",
    val countSendOtp: Int = 0,
    val remainedTry: Int? = null
)
