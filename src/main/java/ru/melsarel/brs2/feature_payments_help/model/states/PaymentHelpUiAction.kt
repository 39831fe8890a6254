/*
 * Closed set of payment help UI actions: no action, a message dialog, or an error with an optional
 * exception. Both messages default to `TextData.empty`.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.utils.help_data.TextData

sealed class PaymentHelpUiAction {
    object None : PaymentHelpUiAction()

    data class Dialog(
        val msg: TextData = TextData.empty
    ) : PaymentHelpUiAction()

    data class Error(
        val msg: TextData = TextData.empty,
        val cause: Exception? = null
    ) : PaymentHelpUiAction()
}
