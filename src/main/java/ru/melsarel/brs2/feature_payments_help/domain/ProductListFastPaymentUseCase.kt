/*
 * Fetches the fast-payment source products from the repository for the optional string parameter,
 * then sets each product's balance from the balance cache, looked up by product id. The products
 * are changed in place and added, in their original order, to a new list that becomes the
 * successful result.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ProductListFastPaymentUseCase @Inject constructor(
    private val repository: PaymentHelpRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResult<List<ProductModel.Product>, String?>() {
    override suspend fun run(params: String?): RequestResult<List<ProductModel.Product>> {
        return repository.getFastPaymentSourceList(params)
            .suspendFlatMap { list ->
                val result = ArrayList<ProductModel.Product>()
                list.forEach { product ->
                    val productBalance =
                        balanceCache.getBalanceByProductIdCache(product.productId)?.balance
                    // A product with no cache entry, or with a null balance in that entry, gets
                    // null here and loses any balance it already had.
                    product.productBalance = productBalance
                    result.add(product)
                }
                RequestResult.Success(result)
            }
    }
}
