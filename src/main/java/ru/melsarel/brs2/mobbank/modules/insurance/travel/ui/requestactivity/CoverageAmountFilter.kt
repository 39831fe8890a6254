/*
 * Passes every amount except -1, the value CoverageAmountErrorFallback emits after errors; null
 * passes.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Func1

internal object CoverageAmountFilter : Func1<Long?, Boolean> {
    override fun call(long: Long?) = long == null || long != -1L
}
