package ru.melsarel.brs2.feature_promotions.presentation.promotions

/**
 * Saving filters succeeded; no state changes and no message is shown.
 */
internal fun PromotionsViewModel.cacheFiltersSaved() {
    // Nothing to do once the filters are saved.
}
