/*
 * Rx mapping step that passes a transaction list through checkForServerResultError and returns
 * that function's result, with the type unchanged.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

import rx.functions.Func1

object PfmLogResultChecker : Func1<TransactionList, TransactionList> {
    override fun call(list: TransactionList): TransactionList = checkForServerResultError(list)
}
