/*
 * Pairs a payments section code with its display name for the reorder list.
 */
package ru.melsarel.brs2.feature_settings.model.ui

import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode
import ru.melsarel.brs2.utils.help_data.TextData

data class PaymentsOrderItem(
    val type: PaymentsTransferCode,
    val name: TextData
)
