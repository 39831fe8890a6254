/*
 * RxJava flatMap step that turns one contractor group into an Observable emitting each of its
 * contractors in iteration order; an empty group completes without emitting.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.Observable
import rx.functions.Func1

internal object GroupToContractorsObservable : Func1<ContractorsGroup, Observable<out Contractor>> {
    override fun call(group: ContractorsGroup): Observable<out Contractor> {
        return Observable.from(group.contractors)
    }
}
