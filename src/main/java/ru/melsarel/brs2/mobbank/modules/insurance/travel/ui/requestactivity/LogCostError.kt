/*
 * Logs any cost error with its stack trace at error level through Timber.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Action1

import timber.log.Timber

object LogCostError : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
    }
}
