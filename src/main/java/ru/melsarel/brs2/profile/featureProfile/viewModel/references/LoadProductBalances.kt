/*
 * Fetches a balance for each product of the model, one request at a time, and stores the products
 * with their balances in model.productsBalance in the same order as model.products. A failed
 * request or an external card gets ProductBalance.ZERO, so the function always returns Success
 * with the same model, now updated.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType

internal suspend fun ReferenceInfoViewModel.loadProductBalances(model: ReferenceInfoModel): RequestResult<ReferenceInfoModel> {
    val productBalances = arrayListOf<ProductModel.Product>()
    model.products.forEach { product ->
        if (product.productId.productType != ProductType.EXTERNALCARD) {
            // Each call suspends until its result arrives, and only then is the next product
            // requested.
            val result = repository.getSourceProductBalance(
                product.productId.contractId,
                product.productId.cardId,
                product.productId.productType.name
            )
            result.isSuccess { balance ->
                productBalances.add(product.toProductModel().apply { productBalance = balance })
            }.isFailure {
                // A failure only zeroes this product's balance, and the loop goes on.
                productBalances.add(product.toProductModel().apply { productBalance = ProductBalance.ZERO })
            }
        } else {
            // External cards have no balance to request, so they are shown with a zero balance
            productBalances.add(product.toProductModel().apply { productBalance = ProductBalance.ZERO })
        }
    }
    model.productsBalance = productBalances

    return RequestResult.Success(model)
}
