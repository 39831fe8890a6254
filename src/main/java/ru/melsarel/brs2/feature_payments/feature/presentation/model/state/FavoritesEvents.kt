/*
 * Sealed set of events for the favorites screen. Each variant carries the data for one UI action:
 * a dialog, a toast message, a selector bottom sheet, an OTP dialog, or scrolling the list to the
 * top.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class FavoritesEvents {

    /**
     * Stands for the absence of any event.
     */
    object None : FavoritesEvents()

    data class Dialog(
        val data: DialogData,
    ) : FavoritesEvents()

    data class Toast(
        val message: TextData,
    ) : FavoritesEvents()

    data class Selector(
        val selector: SelectorBottomSheet
    ) : FavoritesEvents()

    data class OtpDialog(
        val otpData: OtpDialogData,
    ) : FavoritesEvents()

    /**
     * Carries no data, unlike the dialog, toast, selector and OTP variants.
     */
    object ScrollListToTop: FavoritesEvents()
}
