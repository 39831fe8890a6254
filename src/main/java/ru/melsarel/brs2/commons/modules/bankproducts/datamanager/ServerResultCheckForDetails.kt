/*
 * Rx mapping step that runs a whole item list of transaction items, rather than its individual
 * items, through the shared server result error check and emits whatever the check returns.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.functions.Func1

internal object ServerResultCheckForDetails : Func1<ItemList<BankProductTransactionItem>, ItemList<BankProductTransactionItem>> {
    override fun call(list: ItemList<BankProductTransactionItem>) =
        list.checkForServerResultError()
}
