/*
 * Loads the source products for the given Int parameter and attaches each product's balance list.
 * Balances are requested one product at a time, in list order.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ProductListUseCase @Inject constructor(
    private val repository: OpenProductAccountRepository
): UseCaseRequestResult<List<ProductModel.Product>, Int>() {

    override suspend fun run(params: Int): RequestResult<List<ProductModel.Product>> {
        return repository.fetchSourceProductList(params).suspendFlatMap { products ->
            val res = mutableListOf<ProductModel.Product>()
            // A product is added only when its isSuccess callback runs, as a copy with
            // productBalance set. The output keeps input order but can hold fewer items.
            products.forEach { product ->
                repository.getSourceProductBalanceList(product.productId).isSuccess { productBalances ->
                    res.add(product.copy(productBalance = productBalances))
                }
            }
            // Returned as Success whatever the balance calls gave, so an empty list is possible.
            RequestResult.Success(res)
        }

    }

}
