/*
 * Pairs an OTP id with an optional card holder name.
 */
package ru.melsarel.brs2.utils.general_models.models

data class ConfirmationWithoutOTPModel(
    val otpId: Int,
    val cardHolder: String?
)
