/*
 * Screen events: None when nothing is pending, or Dialog with an exit-on-cancel flag.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.model

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class UiEvents {
    object None : UiEvents()
    data class Dialog(val dialogData: DialogData, val isExitOnCancelClick: Boolean = false) :
        UiEvents()
}
