/*
 * Lists the outcomes a quick-action flow can report: nothing, a dismissal, a main-screen reload
 * with its load parameters and a visibility flag that defaults to false, or a dialog together with
 * an exitAfterCancel flag.
 */
package ru.melsarel.brs2.featureMain.model.ui_model.quick_actions

import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class QuickActionEvents {
    object None: QuickActionEvents()
    object Dismiss: QuickActionEvents()
    data class UpdateMainScreenAndCancel(
        val params: StartingLoadParamsForMainScreen,
        val visibilityChanged: Boolean = false
    ): QuickActionEvents()
    data class Dialog(
        val dialog: DialogData,
        val exitAfterCancel: Boolean
    ): QuickActionEvents()
}
