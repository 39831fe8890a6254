package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

/**
 * Данные о выбранной услуге - подписке с одним значением параметров и контрагентом
 */
class SingleParameterSubscriptionInfo(
    contractor: Contractor,
    subscription: Subscription,
    val paramValue: SubscriptionParamValueInfo
) : ContractorSubscriptionInfo(contractor, subscription)
