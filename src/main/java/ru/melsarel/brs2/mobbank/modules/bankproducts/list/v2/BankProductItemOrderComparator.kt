/*
 * Orders bank products by ascending itemOrder; compareValues ranks a null before any value and
 * returns zero on ties.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

internal class BankProductItemOrderComparator : Comparator<BankProductInfo> {

    override fun compare(left: BankProductInfo, right: BankProductInfo): Int {
        return compareValues(left.itemOrder, right.itemOrder)
    }
}
