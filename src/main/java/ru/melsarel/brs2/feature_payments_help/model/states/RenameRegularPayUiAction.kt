/*
 * A closed set of one-off outcomes of renaming a regular payment: a dialog with an optional title,
 * a result, or nothing.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.utils.help_data.TextData

sealed class RenameRegularPayUiAction {
    data class Dialog(val title: TextData? = null, val message: TextData) :
        RenameRegularPayUiAction()

    object Result : RenameRegularPayUiAction()
    object None : RenameRegularPayUiAction()
}
