/*
 * Holds an invite history list for display, empty by default.
 */
package ru.melsarel.brs2.feature_promotions.domain.model.ui

import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel

data class InviteFriendHistoryUiModel(
    val historyList: List<InviteHistoryModel> = emptyList(),
)
