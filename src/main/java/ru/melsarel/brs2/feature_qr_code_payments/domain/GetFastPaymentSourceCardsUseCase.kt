/*
 * Loads fast-payment source cards from the repository and fills in each product's balance from the
 * shared balance cache before returning the list.
 */
package ru.melsarel.brs2.feature_qr_code_payments.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetFastPaymentSourceCardsUseCase @Inject constructor(
    private val repository: QrPaymentsRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResultV2<Unit, List<ProductModel.Product>>() {

    override suspend fun run(params: Unit): RequestResult<List<ProductModel.Product>> {
        val products = repository.getFastPaymentSourceCards()

        return products.suspendFlatMap {
            RequestResult.Success(
                it.map { product ->
                    product.productBalance = balanceCache.getBalanceByProductIdCache(
                        product.productId
                    )?.balance

                    product
                }
            )
        }
    }
}
