/*
 * Pairs a long OTP id, number and confirm type with an optional file and document id.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

import java.io.File

import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType

data class OtpWithDocumentIdModel(
    val otpId: Long,
    val otpNumber: String,
    val confirmType: ConfirmType,
    val file: File?,
    val documentId: Long?
)
