/*
 * RxJava mapping step for a whole list of contractor groups; the shared server-error check runs
 * once on the list wrapper, not on each group, and its result is passed on.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.functions.Func1

internal object CheckGroupsServerResult : Func1<ItemList<ContractorsGroup>, ItemList<ContractorsGroup>> {
    override fun call(result: ItemList<ContractorsGroup>): ItemList<ContractorsGroup> {
        return result.checkForServerResultError()
    }
}
