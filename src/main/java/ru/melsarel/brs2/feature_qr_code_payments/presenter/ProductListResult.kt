package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun ForeignFastPaymentPurchaseViewModel.onProductListResult(
    result: RequestResult<List<ProductModel.Product>>,
) {
    // Exactly one branch runs: success passes the product list, failure passes the ApiException.
    result.isSuccess {
        onProductListLoaded(it)
    }.isFailure {
        onProductListError(it)
    }
}
