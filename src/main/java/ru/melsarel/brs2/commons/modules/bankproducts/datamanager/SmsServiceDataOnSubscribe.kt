/*
 * Single source that bridges the manager's SMS service subject to one SingleSubscriber. When
 * subscribed, it registers a cleanup action with the subscriber, then stores the subject
 * subscription in the shared ref. The data, error and unsubscribe handlers all read that ref to
 * end the subscription, and moment is the time that the data handler compares error events
 * against.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo

import rx.Single
import rx.SingleSubscriber
import rx.Subscription
import rx.subscriptions.Subscriptions

class SmsServiceDataOnSubscribe(
        val manager: BankProductsDataManager,
        val subscription: Ref.ObjectRef<Subscription?>,
        val moment: Long
) : Single.OnSubscribe<SMSServiceInfo> {

    override fun call(subscriber: SingleSubscriber<in SMSServiceInfo>) {
        subscriber.add(Subscriptions.create(SmsServiceUnsubscribeAction(this)))

        subscription.element = manager.smsServiceSubject.subscribe(
                SmsServiceDataEventHandler(this, subscriber),
                SmsServiceErrorHandler(this, subscriber)
        )
    }
}
