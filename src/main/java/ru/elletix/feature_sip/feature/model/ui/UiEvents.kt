/*
 * A closed set of UI events, so a when over UiEvents can be exhaustive without an else branch.
 */
package ru.elletix.feature_sip.feature.model.ui

import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    object None : UiEvents()
    object FinishActivity : UiEvents()
    /**
     * Data cases wrap the payload the screen needs to show the event.
     */
    data class Toast(val message: TextData) : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    data class SelectSoundSource(val select: SelectorBottomSheet) : UiEvents()
}
