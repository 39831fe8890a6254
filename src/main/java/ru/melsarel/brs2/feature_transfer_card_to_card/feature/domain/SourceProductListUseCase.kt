/*
 * Builds the list of products a card-to-card transfer can be paid from. The repository's source
 * list is fetched and each product's balance is filled in from the balance cache. On success the
 * list is reordered, with external cards converted, and an add-card entry is appended at the end.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toExternalCard
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.ProductListRequestParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SourceProductListUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResultV2<ProductListRequestParams, List<ProductModel>>() {

    /**
     * Overwrites productBalance on every fetched product in place. A product with no cache entry
     * gets null, so any balance the repository sent is replaced.
     */
    private suspend fun loadList(params: ProductListRequestParams): RequestResult<List<ProductModel.Product>> {
        return repository.fetchSourceProductList(params)
            .isSuccess { list ->
                list.forEach { product ->
                    product.productBalance = balanceCache
                        .getBalanceByProductIdCache(product.productId)?.balance
                }
            }
    }

    override suspend fun run(params: ProductListRequestParams): RequestResult<List<ProductModel>> =
        loadList(params).map { list ->
            val result = ArrayList<ProductModel>()
            // Order is kept within each group. For fetched [ext A, card B, ext C] the result is
            // [B, A as external card, C as external card, AddExternalCard].
            result.addAll(list.filter { it.productId.productType != ProductType.EXTERNALCARD })
            result.addAll(
                list.filter { it.productId.productType == ProductType.EXTERNALCARD }
                    .map { it.toExternalCard() })
            // The add-card entry is appended even when the fetched list is empty, so a successful
            // result always holds at least one item.
            result.add(ProductModel.AddExternalCard())
            return@map result
        }
}
