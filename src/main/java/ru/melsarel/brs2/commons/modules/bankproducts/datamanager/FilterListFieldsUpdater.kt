/*
 * Rx mapping step that records in a shared flag whether a transaction list page is full, then
 * applies idBlank and currency to the list.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

import rx.functions.Func1

internal class FilterListFieldsUpdater(
    private val hasMoreItems: Ref.BooleanRef,
    private val idBlank: String,
    private val currency: String,
) : Func1<TransactionList, TransactionList> {
    override fun call(list: TransactionList): TransactionList {
        // 25 or more items set the flag to true, while 24 items or a null item list set it to
        // false.
        this.hasMoreItems.element = (list.items?.size ?: 0) >= 25
        return list.updateFields(this.idBlank, this.currency)
    }
}
