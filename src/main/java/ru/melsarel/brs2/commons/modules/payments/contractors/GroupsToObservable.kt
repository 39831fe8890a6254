/*
 * RxJava flatMap step that unpacks the items of a group list response into an Observable of single
 * groups, so later steps handle one group at a time.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.Observable
import rx.functions.Func1

internal object GroupsToObservable : Func1<ItemList<ContractorsGroup>, Observable<out ContractorsGroup>> {
    override fun call(groups: ItemList<ContractorsGroup>): Observable<out ContractorsGroup> {
        return Observable.from(groups.items)
    }
}
