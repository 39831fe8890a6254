/*
 * Describes one-off UI effects: a toast message, a dialog, or None when nothing should be shown.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiAction {
    data class Toast(val msg: TextData) : UiAction()
    data class Dialog(val data: DialogData) : UiAction()

    object None : UiAction()
}
