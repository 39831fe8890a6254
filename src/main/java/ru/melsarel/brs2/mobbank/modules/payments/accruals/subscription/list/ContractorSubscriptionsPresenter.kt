package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionGroupInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

/**
 * интерфейс презентера, обрабатывающего интеракции со списком подписок контрагента
 */
interface ContractorSubscriptionsPresenter : IBasePresenter<ContractorSubscriptionsView> {
    /**
     * Reloads the contractor's subscription list; the same presenter also handles deleting and
     * adding subscriptions and choosing a contractor for a new one.
     */
    fun reload()

    /**
     * Удаляет подписку
     *
     * @param subscriptionId - идентификатор подписки
     */
    fun onDeleteSubscription(subscriptionId: String)

    /**
     * Добавляет подписку
     *
     * @param subscriptionGroupInfo - данные подписки
     */
    fun onAddSubscription(subscriptionGroupInfo: SubscriptionGroupInfo)

    /**
     * Обработка выбора контрагента для подписки
     *
     * @param contractor - выбранный контрагент
     */
    fun onContractorForSubscriptionSelected(contractor: Contractor)
}
