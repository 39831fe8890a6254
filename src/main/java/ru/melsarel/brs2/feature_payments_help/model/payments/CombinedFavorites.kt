/*
 * Gathers templates, autopays, regular payments and fast-payment subscriptions in one value; each
 * list defaults to empty.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

data class CombinedFavorites(
    val templates: List<Favorite.Template> = emptyList(),
    val autoPays: List<Favorite.AutoPay> = emptyList(),
    val regularPay: List<Favorite.RegularPay> = emptyList(),
    val subscriptionsSbp: List<Favorite.SubscriptionFastPaymentInfo> = emptyList()
)
