/*
 * Loads the cards that can fund a fast payment abroad and attaches a cached balance to each one.
 * The block given to suspendFlatMap receives the card list from the repository result, fills in
 * the balances, and wraps the resulting list in a new Success.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.domain

import javax.inject.Inject
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepository
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class TransferAbroadSbpSourcesUseCase @Inject constructor(
    private val repository: TransferAbroadSbpRepository,
    private val balanceCache: BalanceCache,
) : UseCaseRequestResultV2<Unit, List<ProductModel.Product>>() {

    override suspend fun run(params: Unit): RequestResult<List<ProductModel.Product>> =
        repository.getFastPaymentSourceCards().suspendFlatMap {
            val resultList = ArrayList<ProductModel.Product>()
            // Fill in each card's balance from the cache
            it.asyncAll { value ->
                value.productBalance = balanceCache.getBalanceByProductIdCache(value.productId)?.balance
                resultList.add(value)
            }
            RequestResult.Success(resultList)
        }
}
