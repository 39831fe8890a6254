package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.AddSubscriptionParams
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionsInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

/**
 * Screen contract for the subscriptions list. showSubscriptions receives info already merged, with
 * an empty GIS ZKH list.
 */
interface ContractorSubscriptionsView: BaseOperationView {
    /**
     * Показать список подписок
     */
    fun showSubscriptions(subscriptions: SubscriptionsInfo)

    /**
     * Показать активити для добавления подписки
     */
    fun showAddSubscriptionActivity(params: AddSubscriptionParams)

    /**
     * Отображает список провайдеров для выбора для какого провайдера будет оформлена подписка
     */
    fun selectRegularContractorForSubscription(contractors: List<Contractor>)
}
