/*
 * Logs any received Throwable through Timber at error level.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3

import rx.functions.Action1

import timber.log.Timber

private object ErrorLoggingAction : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
    }
}
