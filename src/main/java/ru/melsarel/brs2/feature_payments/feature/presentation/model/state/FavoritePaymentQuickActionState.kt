/*
 * Quick-action screen data: the chosen favorite, a loading flag and its actions; defaults give an
 * empty, idle state.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel

data class FavoritePaymentQuickActionState(
    val favorite: FavoriteUiModel.Item? = null,
    val isLoading: Boolean = false,
    val actionList: List<FavoritePaymentQuickAction> = emptyList()
)
