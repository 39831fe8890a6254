package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

/**
 * Информация о подписке: контрагент и значения параметров
 */
abstract class ContractorSubscriptionInfo(
    val contractor: Contractor,
    val subscription: Subscription
)
