/*
 * One-off events for the change-payment-date screen: a dialog with a flag for exit on cancel
 * click, a toast text, or None.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ChangePaymentDateEvents {
    data class Dialog(val dialogData: DialogData, val isExitOnCancelClick: Boolean = false) :
        ChangePaymentDateEvents()

    data class Toast(val text: TextData) : ChangePaymentDateEvents()
    object None : ChangePaymentDateEvents()
}
