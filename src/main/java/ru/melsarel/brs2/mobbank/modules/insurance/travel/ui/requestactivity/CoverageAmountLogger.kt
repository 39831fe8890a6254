/*
 * Writes each coverage amount it receives to the debug log and leaves the stream unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Action1

import timber.log.Timber

internal object CoverageAmountLogger : Action1<Long> {
    override fun call(amount: Long) {
        Timber.d("... emit amount: " + amount)
    }
}
