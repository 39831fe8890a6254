/*
 * Bundles a QR payload, contract id and transfer amount into one immutable value with no nullable
 * fields.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferAmount

data class QrTransferData(
    val qrPayload: String,
    val contractId: Int,
    val transfer: QrTransferAmount
)
