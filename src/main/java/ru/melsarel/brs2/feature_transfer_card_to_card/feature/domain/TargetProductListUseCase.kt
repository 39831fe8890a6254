/*
 * Builds the list of products a card-to-card transfer can be sent to. Abroad transfers skip the
 * network and offer only a blank target external card entry. Otherwise the repository's target
 * list is fetched, balances are filled in from the balance cache, and usually one external-card
 * entry is appended after the fetched products.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.ProductListRequestParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class TargetProductListUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResultV2<ProductListRequestParams, List<ProductModel>>() {

    /**
     * Same enrichment as the source list: each product's productBalance is replaced by the cached
     * balance, or by null when the cache has none.
     */
    private suspend fun loadList(params: ProductListRequestParams): RequestResult<List<ProductModel.Product>> {
        return repository.fetchTargetProductList(params)
            .isSuccess { list ->
                list.forEach { product ->
                    product.productBalance = balanceCache
                        .getBalanceByProductIdCache(product.productId)?.balance
                }
            }
    }

    override suspend fun run(params: ProductListRequestParams): RequestResult<List<ProductModel>> {
        // Checked before any repository call, so abroad transfers never fetch and ignore both
        // exclude and selectedTargetExternalCard.
        if (params.isAbroadTransfer) {
            return RequestResult.Success(listOf(ProductModel.TargetExternalCard()))
        }
        return loadList(params).map { networkList ->
            if (params.exclude?.productType == ProductType.EXTERNALCARD) return@map networkList
            val list = ArrayList<ProductModel>()
            list.addAll(networkList)
            // A previously chosen external card takes the place of the blank TargetExternalCard,
            // so the list never ends with both.
            params.selectedTargetExternalCard?.let {
                list.add(it)
                return@map list
            }
            // The blank entry is added only when no card was selected. For example, two fetched
            // products give three items.
            list.add(ProductModel.TargetExternalCard())
            return@map list
        }
    }
}
