/*
 * Accrual summary for a subscription; every field has a default, so an instance can be built with
 * no arguments.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

data class SubscriptionAccrual(
    val accrualsCount: Int = 0,
    val categoryAccruals: List<CategoryAccruals> = emptyList(),
    val awSessionId: String = "",
    val address: AccrualsAddress? = null
)
