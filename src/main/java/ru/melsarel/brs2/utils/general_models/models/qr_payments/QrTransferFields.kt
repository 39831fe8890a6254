package ru.melsarel.brs2.utils.general_models.models.qr_payments

import java.io.Serializable

/**
 * One named field of a QR transfer: the field code and the value the QR code gives it.
 */
data class QrTransferFields(
    val name: String,
    val value: String,
) : Serializable
