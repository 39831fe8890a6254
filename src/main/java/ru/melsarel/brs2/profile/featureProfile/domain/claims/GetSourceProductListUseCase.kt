/*
 * Loads the source products for a cash method, then asks the repository for each product's balance
 * in turn and sets it on that product. A failed balance call gives the product ProductBalance.ZERO
 * instead of failing the whole list. A product with no contract id is dropped. The result keeps
 * the order the repository returned.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.CashMethodEnum
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetSourceProductListUseCase @Inject constructor(
    private val repository: ClaimsRepository
) : UseCaseRequestResult<List<ProductModel.Product>, CashMethodEnum>() {
    override suspend fun run(params: CashMethodEnum): RequestResult<List<ProductModel.Product>> {
        // The repository gets the cash method as the enum constant's name, not as the enum itself.
        val result = repository.getStatementSourceProductList(params.name)
        return result.suspendFlatMap { productList ->
            val list = Array<ProductModel.Product?>(productList.size) { null }
            productList.forEachIndexed { index, product ->
                // Products without a contract id are left out of the result
                repository.getSourceProductBalance(
                    product.productId.contractId?.toInt() ?: return@forEachIndexed,
                    product.productId.cardId,
                    product.productId.productType.name
                ).let {
                    it.isSuccess {
                        // This changes the product object from the repository list itself rather
                        // than a copy.
                        product.productBalance = it
                        list[index] = product
                    }.isFailure {
                        product.productBalance = ProductBalance.ZERO
                        list[index] = product
                    }
                }
            }
            result.success(list.filterNotNull())
        }
    }
}
