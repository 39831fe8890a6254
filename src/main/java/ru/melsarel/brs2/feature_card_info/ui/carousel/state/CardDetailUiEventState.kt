/*
 * Models the events a card detail carousel can react to as one sealed hierarchy, so a when over it
 * can cover every case, with None carrying nothing.
 */
package ru.melsarel.brs2.feature_card_info.ui.carousel.state

import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class CardDetailUiEventState {
    object None : CardDetailUiEventState()
    /**
     * Pager events sit under their own sealed class, so one branch can match all three together.
     */
    sealed class PagerNotifier : CardDetailUiEventState() {
        data class PageChanged(val index: Int) : PagerNotifier()
        /**
         * Unlike the other two pager events, this one carries no index.
         */
        object NotifyDataSet : PagerNotifier()
        data class Notifier(val index: Int) : PagerNotifier()
    }

    data class ShowBottomSheet(val screen: BottomSheetScreen) : CardDetailUiEventState()
    data class Dialog(val data: DialogData) : CardDetailUiEventState()
    data class OtpDialog(val otpData: OtpDialogData) : CardDetailUiEventState()
    data class Toast(val message: TextData) : CardDetailUiEventState()
    data class Selector(val selector: SelectorBottomSheet) : CardDetailUiEventState()
    object DismissDialog : CardDetailUiEventState()
}
