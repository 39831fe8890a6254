/*
 * Rx side-effect action that writes one idBlank into every transaction item of a list in place and
 * emits nothing new.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem

import rx.functions.Action1

internal class DetailItemsIdBlankSetter(
    private val idBlank: String,
) : Action1<List<BankProductTransactionItem>> {
    override fun call(list: List<BankProductTransactionItem>) {
        // An empty list passes through with nothing changed.
        list.forEach { item ->
            item.setIdBlank(this.idBlank)
        }
    }
}
