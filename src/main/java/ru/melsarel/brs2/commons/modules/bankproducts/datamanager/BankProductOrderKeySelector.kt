/*
 * Sort-key function that maps a bank product to its item order, an Int used as the comparable key.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct

object BankProductOrderKeySelector : Function1<BankProduct, Comparable<*>> {
    override fun invoke(bankProduct: BankProduct): Int = bankProduct.getItemOrder()
}
