/*
 * One-off events that a payment search screen can emit.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class PaymentsSearchEvents {
    /**
     * None means there is no pending event.
     */
    object None : PaymentsSearchEvents()
    /**
     * Dialog carries the data for the dialog to show.
     */
    data class Dialog(val data: DialogData): PaymentsSearchEvents()
}
