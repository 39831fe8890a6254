/*
 * Only forwards completion of cached filter loading to the caller's callback.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

internal fun PromotionsViewModel.cachedFiltersComplete(onComplete: () -> Unit) {
    onComplete()
}
