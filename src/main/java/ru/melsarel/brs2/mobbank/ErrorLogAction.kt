/*
 * Writes any Throwable it receives to Timber at error level.
 */
package ru.melsarel.brs2.mobbank

import rx.functions.Action1

import timber.log.Timber

internal object ErrorLogAction : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
    }
}
