/*
 * Fetches the products offered for payment and returns the visible ones with their balances
 * attached, all wrapped in a RequestResult. The list request's result is transformed by
 * suspendMap, and a balance request is made for each visible product from inside it.
 */
package ru.melsarel.brs2.feature_insurance.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.suspendMap
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class InsuranceSourceListUseCase @Inject constructor(
    private val repository: InsuranceRepository
) : UseCaseRequestResult<List<ProductModel.Product>, Unit>() {

    override suspend fun run(params: Unit): RequestResult<List<ProductModel.Product>> {
        // Visible products only, each with its balance loaded concurrently
        return repository.getProductListForPayment(params).suspendMap {
            it.filter {product->
                !product.isHidden 
            }.asyncAll{ product ->
                repository.getProductBalance(product.productId).isSuccess {
                    product.productBalance = it
                }
                product
            }.toList()
        }
    }

}
