/*
 * Prepares a transaction list in place: each item gets idBlank, a fallback currency and
 * recalculated fields, a shared flag notes a full page, and invalid items are removed.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

import rx.functions.Action1

internal class PfmLogItemsUpdater(
    private val idBlank: String,
    private val currency: String,
    private val hasMoreItems: Ref.BooleanRef,
) : Action1<TransactionList> {
    override fun call(list: TransactionList) {
        list.items?.forEach { item ->
            item.setIdBlank(this.idBlank)
            if (item.currency.isNullOrBlank())
                item.currency = this.currency
            item.updateCalculatedFields()
        }
        // A full page of 25 items means more may follow
        this.hasMoreItems.element = list.items?.size == 25
        // The flag was set from the unfiltered size, so removed items still count toward the 25.
        list.items = list.items
            ?.filter { it.isServerObjectValid() }
    }
}
