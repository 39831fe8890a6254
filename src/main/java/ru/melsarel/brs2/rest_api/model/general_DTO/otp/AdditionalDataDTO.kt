/*
 * Extra OTP data where the transfer receiver and document id may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp

import com.squareup.moshi.Json

data class AdditionalDataDTO(
    @Json(name = "receiver") val receiver: TransferReceiverDTO?,
    @Json(name = "documentId") val documentId: Long?
)
