/*
 * Pairs a subscription parameter value with a contractor parameter, both kept unchanged.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter

class SubscriptionParamValueInfo(
    val parameter: ContractorParameter,
    val value: SubscriptionParamValue
)
