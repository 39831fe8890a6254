/*
 * Events the change-account screen can emit: no event, a dialog, a toast message, or a successful
 * account change.
 */
package ru.melsarel.brs2.feature_deposit_info.model.state.change_account

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ChangeAccountEvents {
    /**
     * Placeholder meaning no pending event.
     */
    object None: ChangeAccountEvents()
    data class Dialog(val data: DialogData): ChangeAccountEvents()
    data class Toast(val message: TextData): ChangeAccountEvents()
    object AccountChangedSuccess: ChangeAccountEvents()
}
