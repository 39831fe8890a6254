/*
 * Error callback that forwards any throwable from the pipeline to the held Single subscriber's
 * onError.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import rx.SingleSubscriber
import rx.functions.Action1

internal class ErrorToSubscriber(private val subscriber: SingleSubscriber<in Any>) : Action1<Throwable> {
    override fun call(error: Throwable) {
        subscriber.onError(error)
    }
}
