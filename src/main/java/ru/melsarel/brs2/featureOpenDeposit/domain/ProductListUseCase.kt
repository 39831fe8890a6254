/*
 * Loads the source products offered for the CREATE_DEPOSIT transfer type, optionally keeps only
 * one currency, and fills each kept product's balance from the balance cache.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ProductListUseCase @Inject constructor(
    private val repository: OpenDepositRepository,
    private val balanceCache: BalanceCache,
) : UseCaseRequestResultV2<ProductListUseCase.Params, List<ProductModel.Product>>() {

    /**
     * Both default to null, meaning no template id goes into the request and no currency filtering
     * is applied.
     */
    class Params(val productTemplateValueId: Int? = null, val currencyIsoCode: CurrencyIsoCode? = null)

    override suspend fun run(params: Params): RequestResult<List<ProductModel.Product>> {
        return repository.fetchSourceProductList(RequestTransferType("CREATE_DEPOSIT", productTemplateValueId = params.productTemplateValueId))
            .suspendFlatMap { list ->
                val resultList = arrayListOf<ProductModel.Product>()
                for (product in list) {
                    // With a null currency every product is kept; otherwise products in any other
                    // currency are skipped.
                    if (params.currencyIsoCode != null && params.currencyIsoCode != product.currencyIsoCode) continue
                    // Mutates the repository's product object in place; a cache miss leaves the
                    // balance null.
                    product.productBalance = balanceCache.getBalanceByProductIdCache(product.productId)?.balance
                    resultList.add(product)
                }
                RequestResult.Success(resultList)
            }
    }
}
