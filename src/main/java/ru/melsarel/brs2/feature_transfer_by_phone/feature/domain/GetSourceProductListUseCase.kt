/*
 * Loads the cards that can fund a fast payment transfer and attaches a cached balance to each one
 * before returning them.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetSourceProductListUseCase @Inject constructor(
    private val repository: TransferByPhoneRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResultV2<None, List<ProductModel.Product>>() {

    override suspend fun run(params: None) =
        repository.getFastPaymentSourceCards().suspendFlatMap {
            val new = mutableListOf<ProductModel.Product>()

            it.forEach { product ->
                val balance = balanceCache.getBalanceByProductIdCache(product.productId)

                // A product with no cached entry gets a null balance, which overwrites any value
                // it held. The products are changed in place, so the new list holds the same
                // instances the repository returned.
                product.productBalance = balance?.balance
                new.add(product)
            }

            RequestResult.Success(new)
        }
}
