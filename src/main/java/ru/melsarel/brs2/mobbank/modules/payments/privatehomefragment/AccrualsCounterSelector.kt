/*
 * An RxJava Func1 that maps app counters data to its accrualsCount; the result is nullable, so
 * downstream code must handle a missing counter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model.AccrualsCounter
import ru.melsarel.brs2.mobbank.modules.appinfo.domain.model.AppCountersData

import rx.functions.Func1

object AccrualsCounterSelector : Func1<AppCountersData, AccrualsCounter?> {
    override fun call(data: AppCountersData): AccrualsCounter? {
        return data.accrualsCount
    }
}
