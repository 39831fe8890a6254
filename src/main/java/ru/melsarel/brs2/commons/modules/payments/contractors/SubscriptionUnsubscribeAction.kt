/*
 * Action0 that unsubscribes whatever subscription the shared reference holds when run; nothing
 * happens while it is still null.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import kotlin.jvm.internal.Ref

import rx.Subscription
import rx.functions.Action0

class SubscriptionUnsubscribeAction(val subscription: Ref.ObjectRef<Subscription?>): Action0 {
    override fun call() {
        subscription.element?.unsubscribe()
    }

}
