/*
 * Rx mapping step that passes a merchant category ItemList through checkForServerResultError and
 * returns that function's result, so the list stays in its ItemList wrapper with the type
 * unchanged.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MerchantCategory
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.functions.Func1

object MccListResultChecker : Func1<ItemList<MerchantCategory>, ItemList<MerchantCategory>> {
    override fun call(list: ItemList<MerchantCategory>): ItemList<MerchantCategory> = checkForServerResultError(list)
}
