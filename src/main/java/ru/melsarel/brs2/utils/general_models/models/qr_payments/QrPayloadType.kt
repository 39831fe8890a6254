/*
 * Lists three kinds of QR payload as plain constants with no data.
 */
package ru.melsarel.brs2.utils.general_models.models.qr_payments

enum class QrPayloadType {
    INN,
    FAST_PAYMENT,
    UIN
}
