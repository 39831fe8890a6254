/*
 * Rx step that stamps each transaction item with the given idBlank and recomputes its calculated
 * fields, then returns a new list holding only the items whose isServerObjectValid is true.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem

import rx.functions.Func1

class PfmLogChartItemsPreparer(private val idBlank: String) : Func1<List<BankProductTransactionItem>, List<BankProductTransactionItem>> {
    override fun call(list: List<BankProductTransactionItem>): List<BankProductTransactionItem> {
        for (item in list) {
            item.setIdBlank(idBlank)
            item.updateCalculatedFields()
        }
        // The filtered result is a fresh list, so the input keeps every item, and the items that
        // are dropped were still changed.
        val result = mutableListOf<BankProductTransactionItem>()
        for (item in list) {
            if (item.isServerObjectValid()) {
                result.add(item)
            }
        }
        return result
    }
}
