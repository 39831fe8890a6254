/*
 * Handles a failed virtual-card detail request by marking the current pager item with the error
 * and then showing a toast.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.ui.carousel.state.CardDetailUiEventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun CardCarouselViewModel.getVirtualCardDetailFailure(e: ApiException) {
    // currentPagerIndex is read when this runs, so the error lands on the card shown at that
    // moment.
    updateUiState {
        copy(uiList = uiList.updateByCardError(e, currentPagerIndex))
    }
    sendEvent(CardDetailUiEventState.Toast(
        message = e.errorStr?.toTextData() ?: TextData.set(R.string.error)
    ))
}
