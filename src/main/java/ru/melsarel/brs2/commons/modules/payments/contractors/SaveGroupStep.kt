/*
 * RxJava flatMap step that saves each group through the sync action's manager, using that action's
 * realm, and emits the Observable the save returns.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.Observable
import rx.functions.Func1

internal class SaveGroupStep(private val outer: LoadAndSaveNewAndUpdatedAction) : Func1<ContractorsGroup, Observable<out ContractorsGroup>> {
    override fun call(group: ContractorsGroup): Observable<out ContractorsGroup> {
        return outer.manager.doSaveGroupInDb(outer.realm, group)
    }
}
