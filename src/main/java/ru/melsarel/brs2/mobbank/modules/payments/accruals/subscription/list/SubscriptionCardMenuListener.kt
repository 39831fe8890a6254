/*
 * Declares the callbacks a subscription card menu raises: adding a subscription to a whole group,
 * or deleting the subscription behind one card. The group or card info is passed back to the
 * handler.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.ContractorSubscriptionInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionGroupInfo

interface SubscriptionCardMenuListener {
    /**
     * Обработчик нажатия оформить подписку
     */
    fun onAddSubscription(subscriptionGroupInfo: SubscriptionGroupInfo)

    /**
     * Обработчик нажатия удаления карточки
     */
    fun onDelete(subscriptionInfo: ContractorSubscriptionInfo)
}
