/*
 * Holds the details of a QR code transfer as one immutable value; every field is nullable, so
 * readers must handle absence.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Generated equals and copy cover all thirteen fields; rate is a Double, so equality on it is
 * exact.
 */
data class QrCodeTransferForeignData(
    val payloadId: String?,
    val foreignAmount: ProductBalance?,
    val rate: Double?,
    val receiverName: String?,
    val receiverJuridicalName: String?,
    val paymentPurpose: String?,
    val mcc: Int?,
    val transfer: ProductBalance?,
    val redirectUrl: String?,
    val payloadQrcHub: String?,
    val payloadQrc: String?,
    val recipientBankName: String?,
    val contractId: Int?
)
