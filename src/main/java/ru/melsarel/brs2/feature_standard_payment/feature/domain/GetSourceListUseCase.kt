/*
 * Loads a category's source products from the repository and fills each product's balance from the
 * balance cache before returning them.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetSourceListUseCase @Inject constructor(
    private val repository: StandardPaymentRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResultV2<Int, List<ProductModel.Product>>() {
    override suspend fun run(params: Int): RequestResult<List<ProductModel.Product>> {
        return repository.getSourceList(params)
            .suspendFlatMap { sourceList ->
                RequestResult.Success(
                    sourceList.mapTo(ArrayList()) { product ->
                        return@mapTo product.apply {
                            // With no cached entry the balance becomes null, replacing any earlier
                            // value.
                            this.productBalance =
                                balanceCache.getBalanceByProductIdCache(productId)?.balance
                        }
                    }
                )
            }
    }
}
