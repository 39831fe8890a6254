/*
 * Rx error callback that logs a GisZkh search failure through Timber.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import rx.functions.Action1

import timber.log.Timber

object GisZkhSearchErrorLogger : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
    }
}
