/*
 * Holds an OTP id, number and confirm type name as a ResponseAuthModel subtype.
 */
package ru.melsarel.brs2.feature_sign.model.response

data class OtpModel(
    val otpId: Int,
    val otpNumber: String,
    val confirmType: String
) : ResponseAuthModel()
