/*
 * One-off actions for the view: nothing, a dialog, a toast, a registration result by id, or
 * opening a link.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiActions {
    object None : UiActions()
    data class Dialog(val data: DialogData) : UiActions()
    data class Toast(val msg: TextData) : UiActions()
    data class RegisterResult(val id: Int) : UiActions()
    data class BrowseLink(val link: String) : UiActions()
}
