/*
 * Turns a list of contractor groups into an Observable emitting each group in list order, for
 * flatMap; an empty list completes at once.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.Observable
import rx.functions.Func1

object RegionsGroupsToObservable : Func1<List<ContractorsGroup>, Observable<out ContractorsGroup>> {
    override fun call(groups: List<ContractorsGroup>): Observable<out ContractorsGroup> {
        return Observable.from(groups)
    }

}
