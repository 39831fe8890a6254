/*
 * Rx mapping step that passes a PFM chart ItemList through checkForServerResultError and returns
 * that function's result, with the ItemList type unchanged.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.functions.Func1

object PfmChartResultChecker : Func1<ItemList<PfmChart>, ItemList<PfmChart>> {
    override fun call(list: ItemList<PfmChart>): ItemList<PfmChart> = checkForServerResultError(list)
}
