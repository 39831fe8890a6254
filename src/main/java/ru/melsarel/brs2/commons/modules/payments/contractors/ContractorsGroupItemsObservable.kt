/*
 * Flattens a server item list of contractor groups into an Observable that emits each group, for
 * use in a flatMap step.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.Observable
import rx.functions.Func1

object ContractorsGroupItemsObservable : Func1<ItemList<ContractorsGroup>, Observable<out ContractorsGroup>> {
    override fun call(itemsList: ItemList<ContractorsGroup>): Observable<out ContractorsGroup> {
        // A null items field becomes an empty list, so the Observable completes at once without
        // emitting.
        return Observable.from(itemsList.items ?: emptyList())
    }
}
