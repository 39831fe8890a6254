/*
 * Pairs a transfer code and type with an optional name and a display-button flag.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.utils.help_data.TextData

data class PaymentTransfer(
    val code: PaymentsTransferCode,
    val name: TextData?,
    val displayButton: Boolean,
    val type: PaymentsTransferType
)
