/*
 * Screen state for a card application, which starts as loading with no details until info is set.
 */
package ru.melsarel.brs2.feature_issue_card.model.application_on_card.state

import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardRequestDetailInfoModel

data class ApplicationOnCardUiModel(
    val isLoading: Boolean = true,
    val info: CardRequestDetailInfoModel? = null
)
