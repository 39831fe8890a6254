/*
 * Rx mapping step that unwraps a transaction list into its items and returns an empty list when
 * items is null.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

import rx.functions.Func1

object PfmLogItemsExtractor : Func1<TransactionList, List<BankProductTransactionItem>> {
    override fun call(list: TransactionList): List<BankProductTransactionItem> = list.items ?: listOf()
}
