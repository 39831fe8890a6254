/*
 * Defines the closed set of one-off events the account detail settings screen can emit; because
 * the class is sealed, a when over it can cover every subtype, with None standing for no action.
 */
package ru.melsarel.brs2.feature_account_detail.domain.model

import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class AccountDetailSettingsEvents {
    object None : AccountDetailSettingsEvents()
    data class Toast(val text: TextData) : AccountDetailSettingsEvents()

    data class ShowBottomSheet(
        val screen: BottomSheetScreen
    ) : AccountDetailSettingsEvents()

    /**
     * isExitOnCancelClick defaults to false unless the emitter passes true.
     */
    data class Dialog(
        val dialogData: DialogData,
        val isExitOnCancelClick : Boolean = false
    ) : AccountDetailSettingsEvents()
}
