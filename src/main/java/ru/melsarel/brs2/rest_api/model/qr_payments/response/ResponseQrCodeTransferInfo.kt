/*
 * Response wrapper holding one QrCodeTransferInfoDTO under the JSON key info.
 */
package ru.melsarel.brs2.rest_api.model.qr_payments.response

import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO

data class ResponseQrCodeTransferInfo(
    val info: QrCodeTransferInfoDTO
)
