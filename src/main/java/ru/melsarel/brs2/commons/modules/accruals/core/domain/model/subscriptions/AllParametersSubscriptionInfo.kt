package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

/**
 * Информация об одной услуге, где внесены все значения параметров подписки
 */
class AllParametersSubscriptionInfo(
    contractor: Contractor,
    subscription: Subscription,
    val paramValues: List<SubscriptionParamValueInfo>
) : ContractorSubscriptionInfo(contractor, subscription)
