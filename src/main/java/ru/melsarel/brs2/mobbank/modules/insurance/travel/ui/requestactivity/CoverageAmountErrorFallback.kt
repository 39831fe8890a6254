/*
 * Turns any error into -1L, a value CoverageAmountFilter rejects.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Func1

internal object CoverageAmountErrorFallback : Func1<Throwable, Long> {
    override fun call(throwable: Throwable) = -1L
}
