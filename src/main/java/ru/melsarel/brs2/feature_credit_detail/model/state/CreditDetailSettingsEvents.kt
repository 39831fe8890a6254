/*
 * Lists the events the credit settings flow can emit as a sealed hierarchy, so handlers can match
 * every case exhaustively.
 */
package ru.melsarel.brs2.feature_credit_detail.model.state

import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class CreditDetailSettingsEvents {
    data class Toast(val text: TextData) : CreditDetailSettingsEvents()
    /**
     * isExitOnCancelClick stays false unless a caller passes true.
     */
    data class Dialog(
        val dialogData: DialogData,
        val isExitOnCancelClick: Boolean = false
    ) : CreditDetailSettingsEvents()

    data class ShowBottomSheet(val screen: BottomSheetScreen) : CreditDetailSettingsEvents()

    object None : CreditDetailSettingsEvents()
}
