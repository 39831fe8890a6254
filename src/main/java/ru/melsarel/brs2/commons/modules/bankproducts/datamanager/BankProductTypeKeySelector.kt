/*
 * Sort-key function that maps a bank product to its bank product type, returned as the comparable
 * key.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct

object BankProductTypeKeySelector : Function1<BankProduct, Comparable<*>> {
    override fun invoke(bankProduct: BankProduct): Comparable<*> = bankProduct.getBankProductType()
}
