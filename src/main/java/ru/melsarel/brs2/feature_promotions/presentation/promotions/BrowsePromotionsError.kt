/*
 * Publishes a failed promotions load as an error state carrying the exception message.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.utils.set

internal fun PromotionsViewModel.browsePromotionsError(e: Throwable) {
    _promotions.set(PromotionState.Error(e.message.orEmpty()))
}
