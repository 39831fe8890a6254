/*
 * Response wrapper exposing an OtpQRTransferDTO under the JSON key response.
 */
package ru.melsarel.brs2.rest_api.model.qr_payments.response

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpQRTransferDTO

data class ResponseQrTransferCreate(
    val response: OtpQRTransferDTO
)
