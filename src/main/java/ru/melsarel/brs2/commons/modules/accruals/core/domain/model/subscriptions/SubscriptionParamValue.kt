/*
 * One parameter value of a subscription, linked by ids; value may be null.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

data class SubscriptionParamValue(
    val id: String,
    val subscriptionId: String,
    val parameterId: String,
    val value: String?
)
