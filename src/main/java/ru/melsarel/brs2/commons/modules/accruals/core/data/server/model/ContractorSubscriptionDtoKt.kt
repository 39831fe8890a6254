/*
 * Maps a subscription DTO to the domain Subscription and turns each key-value pair into a
 * parameter value.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.Subscription
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionParamValue

fun ContractorSubscriptionDto.toDomain() = Subscription(
    id = id.orEmpty(),
    contractorId = contractorId ?: "no contractor ID",
    parameters = this.parameters?.items?.map {
        // Inside map, this still means the DTO. The id joins the DTO id, the contractor id and the
        // key, so s1, c2 and k give s1-c2-k. A null DTO id prints as null in this id, while
        // subscriptionId gets an empty string.
        SubscriptionParamValue(
            id = "${this.id}-${this.contractorId}-${it.key}",
            subscriptionId = this.id.orEmpty(),
            parameterId = it.key,
            value = it.value
        )
    }.orEmpty()
)
