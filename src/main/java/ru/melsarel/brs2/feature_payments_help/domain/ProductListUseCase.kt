/*
 * Requests the products available for payment with the given parameters and sets each one's
 * balance from the balance cache, looked up by product id. Unlike the fast-payment use case, it
 * returns the repository's own list object, so callers receive the same product instances the
 * repository produced.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ProductListUseCase @Inject constructor(
    private val repository: PaymentHelpRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResultV2<ProductListRequestParams, List<ProductModel.Product>>() {
    override suspend fun run(params: ProductListRequestParams): RequestResult<List<ProductModel.Product>> {
        return repository.getProductListForPayment(params)
            .suspendFlatMap { list ->
                list.forEach { product ->
                    val productBalance =
                        balanceCache.getBalanceByProductIdCache(product.productId)?.balance
                    // A missing cache entry leaves the balance null and replaces any value the
                    // product already had.
                    product.productBalance = productBalance
                }
                RequestResult.Success(list)
            }
    }
}
