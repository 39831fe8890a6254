/*
 * Reports a failed installment-info request to the user as a dialog event.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.ui.carousel.state.CardDetailUiEventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

internal fun CardCarouselViewModel.getInstallmentInfoFailure(e: ApiException) {
    // The dialog has a single OK button and text from a fixed string resource, so every failure
    // shows the same message whatever the exception holds.
    sendEvent(
        CardDetailUiEventState.Dialog(
            DialogData.getWithButtonOK(
                TextData.set(R.string.card_detail_bonus_cashback_fetching_error)
            )
        )
    )
}
