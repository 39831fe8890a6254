package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.utils.set

/**
 * Only emits the clear state; the cached list and UI state stay untouched.
 */
internal fun PromotionsViewModel.clearGlobalNavNotification() {
    _promotions.set(PromotionState.ClearGlobalNavNotification)
}
