/*
 * Rx mapping step that gives each item of a transaction list idBlank, a fallback currency and
 * recalculated fields, then replaces the item list with only the valid items.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

import rx.functions.Func1

internal class StatementListItemsUpdater(
    private val idBlank: String,
    private val currency: String,
) : Func1<TransactionList, TransactionList> {
    override fun call(list: TransactionList): TransactionList {
        list.items?.forEach { item ->
            item.setIdBlank(this.idBlank)
            // A null or blank item currency falls back to the currency given at construction.
            if (item.currency.isNullOrBlank())
                item.currency = this.currency
            item.updateCalculatedFields()
        }
        list.items = list.items
            ?.filter { it.isServerObjectValid() }
        return list
    }
}
