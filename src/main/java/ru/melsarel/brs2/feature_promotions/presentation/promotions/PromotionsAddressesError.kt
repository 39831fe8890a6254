package ru.melsarel.brs2.feature_promotions.presentation.promotions

/**
 * Errors while loading addresses leave the state and UI unchanged.
 */
internal fun PromotionsViewModel.promotionsAddressesError() {
    // Errors while loading the addresses are ignored.
}
