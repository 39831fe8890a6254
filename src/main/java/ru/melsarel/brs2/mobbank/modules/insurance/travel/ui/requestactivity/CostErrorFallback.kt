/*
 * Maps every Throwable to the cost -1L, ignoring the error.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Func1

object CostErrorFallback : Func1<Throwable, Long> {
    override fun call(e: Throwable): Long {
        return -1L
    }
}
