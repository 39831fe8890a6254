/*
 * Lists the one-off events of the withdrawal screen: a toast with text, a dialog with its data, or
 * None when there is nothing to show.
 */
package ru.melsarel.brs2.feature_deposit_info.model.state.withdrawal

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class WithdrawalEvents {
    data class Toast(val message: TextData) : WithdrawalEvents()
    data class Dialog(val data: DialogData) : WithdrawalEvents()
    object None : WithdrawalEvents()
}
