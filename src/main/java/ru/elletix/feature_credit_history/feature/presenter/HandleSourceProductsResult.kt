/*
 * Takes the result of loading the products a payment can be drawn from, stores them in
 * sourceProducts and selects one of them. If loading fails, it puts a single external-card product
 * in their place so a source can still be chosen, and shows a toast explaining the error.
 */
package ru.elletix.feature_credit_history.feature.presenter

import ru.elletix.feature_credit_history.R
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal suspend fun CreditHistoryPaymentViewModel.handleSourceProductsResult(
    result: RequestResult<List<ProductModel>>,
    selectProduct: ProductId? = null
) {
    result
        .isSuccess { products ->
            sourceProducts = products
            // A requested id that is not in the list falls back to the first product, the same
            // choice made when no id is given.
            val product = if (selectProduct != null) {
                products.find { it.productId == selectProduct } ?: products.firstOrNull()
            } else {
                products.firstOrNull()
            }
            // An empty list leaves sourceProducts empty and selects nothing.
            product?.let { selectSourceProduct(it) }
        }
        .isFailure {
            // Fall back to an external card so the user can still pay
            val fallbackProducts = listOf(ProductModel.TargetExternalCard())
            sourceProducts = fallbackProducts
            fallbackProducts.firstOrNull()?.let { selectSourceProduct(it) }
            sendToast(
                it.errorStr?.toTextData() ?: TextData.set(R.string.not_loading_source_products)
            )
        }
}
