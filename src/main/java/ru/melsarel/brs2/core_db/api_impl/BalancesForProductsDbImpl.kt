/*
 * Gives access to stored product balances through BalancesForProductsDb by delegating each call to
 * the injected DAO. A product is keyed by a ProductIdDbo, whose contractId and cardId go to the
 * DAO as two separate arguments for lookup and deletion.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.BalancesForProductsDb
import ru.melsarel.brs2.core_db.dao.BalancesForProductsDao
import ru.melsarel.brs2.core_db.model.my_bank.BalancesForProductsDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

class BalancesForProductsDbImpl @Inject constructor(private val dao: BalancesForProductsDao) :
    BalancesForProductsDb {
    override fun addBalance(balance: BalancesForProductsDBO) {
        dao.addBalance(balance)
    }

    override fun addBalances(balances: List<BalancesForProductsDBO>) {
        dao.addBalances(balances)
    }

    /**
     * Unpacks the composite id into its two fields, and a null result passes straight back from
     * the DAO.
     */
    override fun getBalanceByProductId(productIdDbo: ProductIdDbo): BalancesForProductsDBO? {
        return dao.getBalanceByProductId(contractId = productIdDbo.contractId, cardId = productIdDbo.cardId)
    }

    override fun getBalancesByType(productType: String): List<BalancesForProductsDBO> {
        return dao.getBalancesByType(productType = productType)
    }

    /**
     * Custom getter with no backing field, so every read of all runs a fresh DAO query rather than
     * returning a cached list.
     */
    override val all: List<BalancesForProductsDBO> get() {
        return dao.getAll()
    }


    override fun updateBalance(balance: BalancesForProductsDBO) {
        dao.updateBalance(balance)
    }

    override fun deleteBalance(productId: ProductIdDbo) {
        dao.deleteBalance(contractId = productId.contractId, cardId = productId.cardId)
    }

    override fun deleteBalances(products: List<ProductIdDbo>) {
        // Deletes one product at a time through deleteBalance, so each id is a separate DAO call;
        // an empty list makes no calls.
        products.map { deleteBalance(productId = it) }
    }

    override fun clear() {
        dao.clear()
    }
}
