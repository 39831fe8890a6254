/*
 * Pairs a subscription accrual with combined favorites; either may be null.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

data class Favorites(
    val accruals: SubscriptionAccrual? = null,
    val favorites: CombinedFavorites? = null
)
