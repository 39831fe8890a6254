/*
 * Rx mapping step that runs a transaction list through the shared server result error check and
 * emits the list that the check gives back.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

import rx.functions.Func1

internal object ServerResultCheckForPfmLog : Func1<TransactionList, TransactionList> {
    override fun call(list: TransactionList): TransactionList {
        return list.checkForServerResultError()
    }
}
