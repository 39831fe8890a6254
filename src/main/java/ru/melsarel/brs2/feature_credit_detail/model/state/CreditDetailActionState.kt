/*
 * Models a closed set of actions for the credit detail screen, so a when over them can be
 * exhaustive; each case carries only the data its action needs.
 */
package ru.melsarel.brs2.feature_credit_detail.model.state

import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

// Sealed class to define the type of action to be performed
sealed class CreditDetailActionState {
    /**
     * Carries no payload, like Loading.
     */
    data object None : CreditDetailActionState()
    data class Selector(val selector: SelectorBottomSheet) : CreditDetailActionState()
    data class Toast(val message: TextData) : CreditDetailActionState()
    data class ShowBottomSheet(val screen: BottomSheetScreen) : CreditDetailActionState()
    data object Loading : CreditDetailActionState()
}
