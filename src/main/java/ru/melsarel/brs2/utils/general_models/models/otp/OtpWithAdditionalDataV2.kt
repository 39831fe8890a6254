/*
 * Holds an OTP's integer id, its number string, its confirm type and optional additional data.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType

data class OtpWithAdditionalDataV2(
    val otpId: Int,
    val otpNumber: String,
    val confirmType: ConfirmType,
    val additionalData: AdditionalOtpData?
)
