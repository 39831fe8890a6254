/*
 * Because UiActions implements three action interfaces at once, its common actions, such as a
 * Toast or Dialog, fit wherever any of those types is expected.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiActions: SuggestionUiActions, CategoryUiActions, CategoryBottomSheetActions {
    object None: UiActions()
    object ScrollToFirstPosition: UiActions()
    data class Toast(val msg: TextData): UiActions()
    data class Dialog(val data: DialogData): UiActions()
}
