/*
 * Serializable amount and currency of a QR transfer, plus a flag saying whether the amount may be
 * edited.
 */
package ru.melsarel.brs2.utils.general_models.models.qr_payments

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

data class QrTransferAmount(
    val amount: Double,
    val currency: CurrencyIsoCode,
    val isEditable: Boolean
): Serializable
