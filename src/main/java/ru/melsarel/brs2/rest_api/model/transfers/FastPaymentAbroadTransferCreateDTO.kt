/*
 * Moshi-mapped request for creating an abroad fast-payment transfer; the JSON key
 * operationConfirmationRequired fills the otpDTO property, both fields non-null.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

data class FastPaymentAbroadTransferCreateDTO(
    @Json(name = "additionalData") val additionalData: FastPaymentAbroadTransferCreateAdditionalDataDTO,
    @Json(name = "operationConfirmationRequired") val otpDTO: OtpDTO
)
