/*
 * Cleanup run when the subscriber unsubscribes: ends the subject subscription and sets the shared
 * ref back to null.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import rx.functions.Action0

class SmsServiceUnsubscribeAction(private val onSubscribe: SmsServiceDataOnSubscribe) : Action0 {
    override fun call() {
        onSubscribe.subscription.element?.unsubscribe()
        onSubscribe.subscription.element = null
    }
}
