/*
 * Error callback for the SMS service subject subscription: it ends that subscription through the
 * shared ref, then forwards the error only if the subscriber has not already unsubscribed.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo

import rx.SingleSubscriber
import rx.functions.Action1

class SmsServiceErrorHandler(
        private val onSubscribe: SmsServiceDataOnSubscribe,
        private val subscriber: SingleSubscriber<in SMSServiceInfo>
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        onSubscribe.subscription.element?.unsubscribe()
        if (!subscriber.isUnsubscribed) {
            subscriber.onError(error)
        }
    }
}
