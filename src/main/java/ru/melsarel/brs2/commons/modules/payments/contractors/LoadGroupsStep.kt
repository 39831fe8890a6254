/*
 * RxJava flatMap step holding a LoadAndSaveNewAndUpdatedAction; for each group it asks that
 * action's manager to load the group's contractors and returns the resulting Observable.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.Observable
import rx.functions.Func1

internal class LoadGroupsStep(private val outer: LoadAndSaveNewAndUpdatedAction) : Func1<ContractorsGroup, Observable<out ContractorsGroup>> {
    override fun call(group: ContractorsGroup): Observable<out ContractorsGroup> {
        return outer.manager.doLoadContractorsInGroup(group)
    }
}
