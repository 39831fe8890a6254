/*
 * Completion action that hands the sync action's synchData to the Single subscriber as its success
 * value, reading it only when called.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import rx.SingleSubscriber
import rx.functions.Action0

internal class SuccessToSubscriber(
        private val outer: LoadAndSaveNewAndUpdatedAction,
        private val subscriber: SingleSubscriber<in Any>
) : Action0 {
    override fun call() {
        subscriber.onSuccess(outer.synchData)
    }
}
