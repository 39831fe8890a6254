/*
 * Events the screen reacts to: toasts, showing or dismissing dialogs, success after adding, a
 * contacts result and deleting an accrual by id.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.ui

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    /**
     * Objects are single instances, so these events are equal to each other's uses, while data
     * class events compare by their fields.
     */
    object None : UiEvents()
    data class Toast(val message: TextData) : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    object DismissDialog : UiEvents()

    /**
     * needReloading is carried to the receiver, which decides from it whether to load data again.
     */
    data class AddingSuccess(val needReloading: Boolean) : UiEvents()

    object ContactsResult : UiEvents()
    data class DeleteAccrual(val id: Int) : UiEvents()
}
