package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.utils.set

/**
 * Only marks the new promotions seen; the promotions' state, the cached list and UI state stay untouched.
 */
internal fun PromotionsViewModel.clearGlobalNavNotification() {
    newPromotionsSeen.set(true)
}
