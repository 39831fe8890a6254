/*
 * Starts a contractors sync as a Single: it optionally clears the load moment to force a reload,
 * records the current time, and subscribes the event and error actions to the manager's
 * contractors subject. The subject subscription sits in a shared reference so either action or the
 * Single's unsubscribe hook can cancel it.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.Single
import rx.SingleSubscriber
import rx.Subscription
import rx.subscriptions.Subscriptions

import timber.log.Timber

class SyncContractorsOnSubscribe(val manager: ContractorsDataManager, val forceReload: Boolean) : Single.OnSubscribe<List<ContractorsGroup>> {
    override fun call(subscriber: SingleSubscriber<in List<ContractorsGroup>>) {
        if (forceReload) {
            manager.clearLoadMoment() //форсировать загрузку данных
        }
        val now = now() // в этот момент данные на сервере еще не ожидаются

        val subscription = Ref.ObjectRef<Subscription?>() // механизм отписки от обновлений
        subscription.element = null
        Timber.d("... CONTRACTORS: synchContractors")

        subscriber.add(Subscriptions.create(SubscriptionUnsubscribeAction(subscription))) //механизм отписки от asynchSync

        val onNext = SyncContractorsEventAction(this, subscription, subscriber, now)
        val onError = SyncContractorsErrorAction(subscription, subscriber)
        // The reference is filled only after subscribe returns, so an event delivered during
        // subscribe sees null and cannot unsubscribe.
        subscription.element = manager.contractorsSubject.subscribe(onNext, onError)
    }
}
