/*
 * A contractor subscription with its parameter values; NULL_LIST holds one entry with blank ids,
 * so it is not empty.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

data class Subscription(
    val id: String,
    val contractorId: String,
    val parameters: List<SubscriptionParamValue>
) {
    companion object {
        val NULL_LIST: List<Subscription> = listOf(
            Subscription(
                "", "", emptyList()
            )
        )
    }
}
