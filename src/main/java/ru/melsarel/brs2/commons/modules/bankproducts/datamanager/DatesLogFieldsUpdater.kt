/*
 * Rx mapping step that applies the idBlank and currency given at construction to a transaction
 * list, using the list's own updateFields.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

import rx.functions.Func1

internal class DatesLogFieldsUpdater(
    private val idBlank: String,
    private val currency: String,
) : Func1<TransactionList, TransactionList> {
    override fun call(list: TransactionList) =
        list.updateFields(this.idBlank, this.currency)
}
