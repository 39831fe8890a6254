/*
 * One-off events of the accruals screen: a dialog with its DialogData, a toast with a TextData
 * message, or None, which carries nothing.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class PaymentsAccrualsUiEvent {
    data class Dialog(val data: DialogData) : PaymentsAccrualsUiEvent()
    data class Toast(val message: TextData) : PaymentsAccrualsUiEvent()
    object None : PaymentsAccrualsUiEvent()
}
