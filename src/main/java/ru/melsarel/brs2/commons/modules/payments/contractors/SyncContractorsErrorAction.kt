/*
 * Error callback for the contractor-sync subscription: it drops the subject subscription held in
 * the shared reference, then fails the waiting Single with the same error.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.SingleSubscriber
import rx.Subscription
import rx.functions.Action1

class SyncContractorsErrorAction(val subscription: Ref.ObjectRef<Subscription?>, val subscriber: SingleSubscriber<in List<ContractorsGroup>>) : Action1<Throwable> {
    override fun call(e: Throwable) {
        subscription.element?.unsubscribe()
        subscriber.onError(e)
    }
}
