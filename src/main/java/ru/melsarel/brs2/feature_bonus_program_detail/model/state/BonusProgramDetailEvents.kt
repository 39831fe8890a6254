/*
 * One-off events for the detail screen: a toast carrying text, or a dialog carrying its data.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class BonusProgramDetailEvents {
    data class Toast(val text: TextData): BonusProgramDetailEvents()
    data class Dialog(val data: DialogData): BonusProgramDetailEvents()
}
