/*
 * One-off UI signals to show a dialog or a toast message, or to switch the loading indicator.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    data class Dialog(val dialog: DialogData) : UiEvents()
    data class Toast(val msg: TextData) : UiEvents()
    data class Loading(val isLoading: Boolean) : UiEvents()

}
