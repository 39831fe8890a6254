/*
 * Builds the list of products a credit-history purchase can be paid from. The repository list has
 * its hidden items removed, and each remaining product gets its balance from the cache. The list
 * is then reordered so ordinary products come first and external cards come last, converted with
 * toExternalCard. Balances are written into the product objects themselves, so the ordering step
 * sees them already filled.
 */
package ru.elletix.feature_credit_history.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toExternalCard
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SourceProductListUseCase @Inject constructor(
    private val repository: CreditHistoryRepository,
    private val balanceCache: BalanceCache,
) : UseCaseRequestResultV2<Unit, List<ProductModel>>() {

    private suspend fun loadList() =
        repository.getCreditHistoryPurchaseSourceList()
            .map {
                it.filter { model -> !model.isHidden }
            }.isSuccess {
                it.forEach {
                    // A product with no cached entry gets a null productBalance rather than a
                    // zero.
                    val balance = balanceCache.getBalanceByProductIdCache(it.productId)
                    it.productBalance = balance?.balance
                }
            }

    override suspend fun run(params: Unit): RequestResult<List<ProductModel>> {
        return loadList().map {
            // Each group keeps its original relative order. For example, [cardA(EXTERNALCARD),
            // acc1, cardB(EXTERNALCARD)] becomes [acc1, cardA', cardB'], where the primes mark
            // converted cards.
            arrayListOf<ProductModel>().apply {
                addAll(it.filterNot { product ->
                    product.productId.productType == ProductType.EXTERNALCARD
                })
                addAll(it.filter { product ->
                    product.productId.productType == ProductType.EXTERNALCARD
                }.map { card -> card.toExternalCard() })
            }
        }
    }

}
