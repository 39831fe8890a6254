/*
 * Combines eight counter values, for example from an RxJava zip or combineLatest with a Func8,
 * into one AppCountersData. The caller must supply the sources in parameter order.
 */
package ru.melsarel.brs2.mobbank

import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model.AccrualsCounter
import ru.melsarel.brs2.mobbank.modules.appinfo.domain.model.AppCountersData

import rx.functions.Func8

internal object AppCountersCombiner : Func8<Int, Int, Int, Int, Int, AccrualsCounter, Int, Int, AppCountersData> {
    /**
     * Fields are set by name, so only the caller's order matters: the second source is offers, and
     * the third becomes promos.
     */
    override fun call(
        news: Int,
        offers: Int,
        promo: Int,
        chat: Int,
        concierge: Int,
        accruals: AccrualsCounter,
        signRequests: Int,
        appeals: Int
    ) = AppCountersData(
        news = news,
        chat = chat,
        concierge = concierge,
        promos = promo,
        offers = offers,
        accruals = accruals,
        signRequests = signRequests,
        appeals = appeals
    )
}
