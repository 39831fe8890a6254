/*
 * Routes a source-product request result: on success, the products and the requested id go to
 * selectSourceProducts; on failure, the ApiException goes to handleSourceProductsFailure.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductId

internal suspend fun CreditPaymentViewModel.handleSourceProductsResult(
    selectProduct: ProductId?,
    result: RequestResult<List<ProductModel>>,
) {
    // The failure branch is chained onto the value returned by isSuccess.
    result.isSuccess { productModels ->
        selectSourceProducts(productModels, selectProduct)
    }.isFailure { apiException ->
        handleSourceProductsFailure(apiException)
    }
}
