/*
 * Moshi-mapped record pairing a required OTP id with an optional number, confirmation type and
 * document id.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json

class OtpWithDocumentIdDTO(
    @Json(name = "otpId") val otpId: Long,
    @Json(name = "otpNumber") val otpNumber: String?,
    @Json(name = "confirmType") val confirmType: String?,
    @Json(name = "documentId") val documentId: Long?
)
