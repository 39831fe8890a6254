package ru.melsarel.brs2.feature_promotions.presentation.promotions

/**
 * Failures here change no state and show nothing to the user.
 */
internal fun handleRewritePromotionsNewIdsError(error: Throwable) {
    // Errors are ignored here.
}
