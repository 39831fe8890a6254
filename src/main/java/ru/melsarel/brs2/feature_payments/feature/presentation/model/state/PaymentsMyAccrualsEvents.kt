/*
 * Sealed event type for the accruals screen, whose only case is Dialog carrying its DialogData.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class PaymentsMyAccrualsEvents {
    data class Dialog(val data: DialogData) : PaymentsMyAccrualsEvents()
}
