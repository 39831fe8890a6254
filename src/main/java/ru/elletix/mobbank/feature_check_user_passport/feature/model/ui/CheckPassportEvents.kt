/*
 * Closed set of events the passport check emits: a loading state, a toast text, a dialog, a
 * wrapper around an action callback, and an empty None value.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.model.ui

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class CheckPassportEvents {
    object Loading : CheckPassportEvents()
    data class Toast(val message: TextData) : CheckPassportEvents()
    data class Dialog(val dialog: DialogData) : CheckPassportEvents()
    data class UnexpiredAction(val action: () -> Unit) : CheckPassportEvents()
    object None: CheckPassportEvents()
}
