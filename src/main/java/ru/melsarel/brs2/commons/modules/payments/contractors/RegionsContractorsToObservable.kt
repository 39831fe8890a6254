/*
 * Turns a list of contractors into an Observable emitting each one in list order, for flatMap; an
 * empty list completes immediately.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

import rx.Observable
import rx.functions.Func1

object RegionsContractorsToObservable: Func1<List<Contractor>, Observable<out Contractor>>{
    override fun call(contractors: List<Contractor>): Observable<out Contractor> {
        return Observable.from(contractors)
    }

}
