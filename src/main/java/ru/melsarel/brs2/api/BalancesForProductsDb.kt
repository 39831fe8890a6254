/*
 * Stores per-product balance records keyed by ProductIdDbo, and can also query them by a product
 * type string; add and delete come in single and batch forms.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.my_bank.BalancesForProductsDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

interface BalancesForProductsDb {

    val all: List<BalancesForProductsDBO>

    /**
     * Returns null when no balance is stored for the given product id.
     */
    fun getBalanceByProductId(productIdDbo: ProductIdDbo): BalancesForProductsDBO?

    fun getBalancesByType(productType: String): List<BalancesForProductsDBO>

    fun addBalance(balance: BalancesForProductsDBO)

    fun addBalances(balances: List<BalancesForProductsDBO>)

    fun updateBalance(balance: BalancesForProductsDBO)

    fun deleteBalance(productId: ProductIdDbo)

    fun deleteBalances(products: List<ProductIdDbo>)

    fun clear()

}
