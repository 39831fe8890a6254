/*
 * Rx flat-map step that unwraps the items of an item list into a Single, so a null item list
 * becomes an empty list instead of null.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single
import rx.functions.Func1

internal object DetailItemsOrEmpty : Func1<ItemList<BankProductTransactionItem>, Single<List<BankProductTransactionItem>>> {
    override fun call(list: ItemList<BankProductTransactionItem>) =
        Single.just(list.items ?: emptyList())
}
