/*
 * Rx mapping step that passes an insurance program ItemList through checkForServerResultError and
 * returns that function's result, so the list stays in its ItemList wrapper with the type
 * unchanged.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.functions.Func1

object InsuranceListResultChecker : Func1<ItemList<InsuranceProgram>, ItemList<InsuranceProgram>> {
    override fun call(list: ItemList<InsuranceProgram>): ItemList<InsuranceProgram> = checkForServerResultError(list)
}
