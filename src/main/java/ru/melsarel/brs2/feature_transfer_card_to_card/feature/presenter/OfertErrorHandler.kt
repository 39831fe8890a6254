/*
 * Handles a failed ofert API call by clearing the loading state and then showing a toast with the
 * error text.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import ru.melsarel.brs2.feature_transfer_card_to_card.R
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal suspend fun TransferCardToCardViewModel.ofertErrorHandler(e: ApiException) {
    updateUI { it.copy(isLoading = false) }
    sendEvent(
        EventState.Toast(
            e.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
        )
    )
}
