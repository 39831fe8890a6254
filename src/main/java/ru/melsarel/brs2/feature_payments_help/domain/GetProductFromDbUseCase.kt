/*
 * Finds a stored product by contract id, maps it to a ProductModel.Product and fills in its
 * balance from the balance cache.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.utils.use_case.UseCaseV2

class GetProductFromDbUseCase @Inject constructor(
    private val productsClientDb: ProductsClientDb,
    private val balanceCache: BalanceCache
) : UseCaseV2<Int, ProductModel.Product?>() {

    override suspend fun run(params: Int): ProductModel.Product? {
        // Returns null when no stored product has a matching contractId. If several match, the
        // first one is used.
        return productsClientDb.getProducts()
            .firstOrNull { it.productId.contractId == params }
            ?.let { it.toProductModel() }?.run {
                // The balance is looked up by the mapped model's productId. A cache miss sets
                // productBalance to null and overwrites any value the mapping produced.
                copy(
                    productBalance = balanceCache.getBalanceByProductIdCache(productId)?.balance
                )
            }
    }
}
