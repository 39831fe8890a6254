package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.Subscription
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionParamValue

/**
 * A missing contractor becomes the literal placeholder text rather than failing.
 */
fun ContractorSubscriptionDto.toDomain() = Subscription(
    id = id,
    contractorId = contractorId ?: "no contractor ID",
    parameterValues = this.parameters?.items?.map {
        SubscriptionParamValue(
            id = "${this.id}-${this.contractorId}-${it.key}",
            subscriptionId = this.id,
            paramName = it.key,
            paramValue = it.value
        )
    }.orEmpty()
)
