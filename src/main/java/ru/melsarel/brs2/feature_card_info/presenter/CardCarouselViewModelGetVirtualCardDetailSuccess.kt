/*
 * After virtual-card details load, updates the current pager item in the UI list, tells the pager
 * to redraw that item, and then refreshes the suggestions.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.model.detail_info.VirtualCardDetailsModel
import ru.melsarel.brs2.feature_card_info.ui.carousel.state.CardDetailUiEventState

internal fun CardCarouselViewModel.getVirtualCardDetailSuccess(details: VirtualCardDetailsModel) {
    updateUiState {
        copy(uiList = uiList.updateUiListByDetailForVirtualCard(currentPagerIndex))
    }

    // The Notifier carries the same index that was just updated, so the pager redraws the changed
    // item.
    sendEvent(CardDetailUiEventState.PagerNotifier.Notifier(currentPagerIndex))
    updateSuggestions()
}
