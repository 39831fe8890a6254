/*
 * Maps a coverage index to a one-item Observable. The fetcher reads the amount lazily on
 * subscription, and any failure is logged and then replaced by -1, so a failed lookup completes
 * with -1 instead of an error.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.Observable
import rx.functions.Func1

internal class CoverageAmountLoader(private val activity: TravelInsuranceRequestActivity) : Func1<Int, Observable<out Long>> {
    override fun call(index: Int): Observable<out Long> {
        return Observable
            .fromCallable(CoverageAmountFetcher(activity, this, index))
            .doOnError(CoverageAmountErrorLogger(activity, this))
            .onErrorReturn(CoverageAmountErrorFallback)
    }
}
