/*
 * Func1 that runs checkForServerResultError on a list of contractor groups and returns whatever it
 * yields, so the check can sit inside an Rx map step.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.functions.Func1

object ContractorsGroupResultCheck : Func1<ItemList<ContractorsGroup>, ItemList<ContractorsGroup>> {
    override fun call(groups: ItemList<ContractorsGroup>): ItemList<ContractorsGroup> {
        return groups.checkForServerResultError()
    }
}
