/*
 * State of the front screen. It starts loading with no order detail, like the first two fields of
 * the services state.
 */
package ru.melsarel.brs2.feature_issue_card.model.application_on_card.state

import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardOrderDetailModel

data class ApplicationOnCardFrontUiModel(
    val isLoading: Boolean = true,
    val detail: CardOrderDetailModel? = null
)
