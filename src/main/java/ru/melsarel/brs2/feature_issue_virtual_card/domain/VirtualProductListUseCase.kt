/*
 * Builds the product list with balances: it fetches all products, then fetches each product's
 * balance concurrently through asyncAll and writes it into that product object.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class VirtualProductListUseCase @Inject constructor(
    private val repository: IssueVirtualCardRepository
) : UseCaseRequestResult<List<ProductModel.Product>, Boolean>() {

    /**
     * params becomes the actual flag of every balance request.
     */
    override suspend fun run(params: Boolean): RequestResult<List<ProductModel.Product>> {
        return repository.getProductList().isSuccess { list ->
            // Load the balance of every product concurrently
            list.asyncAll { product ->
                val productId = product.productId
                repository.getProductBalance(productId, params).isSuccess { balance ->
                    product.productBalance = balance
                }
                // The product is returned whether or not its balance request succeeded, so no
                // product is dropped from the list.
                product
            }
        }
    }
}
