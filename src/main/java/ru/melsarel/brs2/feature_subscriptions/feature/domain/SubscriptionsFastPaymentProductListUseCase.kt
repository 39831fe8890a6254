/*
 * Loads the source products for a fast-payment subscription, given as a String, from the
 * repository and fills each product's balance from the local balance cache before returning the
 * list.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SubscriptionsFastPaymentProductListUseCase @Inject constructor(
    private val repository: SubscriptionsRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResultV2<String, List<ProductModel.Product>>() {

    override suspend fun run(params: String): RequestResult<List<ProductModel.Product>> {
        // The mapping copies the products into a new ArrayList, but each element is the same
        // object the repository returned, changed in place.
        return repository.getSubscriptionsFastPaymentSourceList(params).suspendFlatMap { productsList ->
            RequestResult.Success(
                productsList.mapTo(arrayListOf()) { product ->
                    product.productBalance = balanceCache.getBalanceByProductIdCache(
                        product.productId
                    )?.balance
                    product
                }
            )
        }
    }
}
