/*
 * Rx mapping step that sets a shared flag when the page holds exactly 25 items, then gives each
 * item idBlank, a fallback currency and recalculated fields, and drops invalid items.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

import rx.functions.Func1

internal class PfmStatementListItemsUpdater(
    private val hasMoreItems: Ref.BooleanRef,
    private val idBlank: String,
    private val currency: String,
) : Func1<TransactionList, TransactionList> {
    override fun call(list: TransactionList): TransactionList {
        // A full page of 25 items means more may follow
        this.hasMoreItems.element = list.items?.size == 25
        list.items?.forEach { item ->
            item.setIdBlank(this.idBlank)
            // Only a null or blank currency is replaced, so an item's own currency is kept.
            if (item.currency.isNullOrBlank())
                item.currency = this.currency
            item.updateCalculatedFields()
        }
        // The flag was already set from the unfiltered size, so removed items still count toward
        // the 25.
        list.items = list.items
            ?.filter { it.isServerObjectValid() }
        return list
    }
}
