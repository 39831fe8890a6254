/*
 * Reports a grouped-info failure as an error promotions state, with an empty message when the
 * throwable has none.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.utils.set

internal fun PromotionsViewModel.handleGroupedInfoError(error: Throwable) {
    _promotions.set(PromotionState.Error(msg = error.message.orEmpty()))
}
