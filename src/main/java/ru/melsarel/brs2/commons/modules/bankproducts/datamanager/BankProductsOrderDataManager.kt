/*
 * Passes order reads and writes straight to the injected DAO: getOrder returns the DAO's nullable
 * Int for one key, and saveOrder hands over a whole map.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsOrderDao

class BankProductsOrderDataManager(private val bankProductsOrderDao: BankProductsOrderDao) {
    fun getOrder(idBLank: String): Int? {
        return bankProductsOrderDao.getOrderFor(idBLank)
    }

    fun saveOrder(values: Map<String, Int>) {
        bankProductsOrderDao.saveOrder(values)
    }
}
