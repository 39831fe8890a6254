/*
 * Dispatches a product-list request result to the success or failure handler, and the QR variant
 * then also stores the list, preselects a favourite and reports the list back.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import kotlin.jvm.internal.Ref

internal suspend fun ForeignFastPaymentPurchaseViewModel.onProductListResult(
    result: RequestResult<List<ProductModel.Product>>,
) {
    result.isSuccess {
        onProductListLoaded(it)
    }.isFailure {
        onProductListError(it)
    }
}

/**
 * Обработка результата загрузки списка продуктов: на успех и провал отдельные обработчики
 * ([onProductListLoaded]/[onProductListFailed]).
 */
internal suspend fun QrPaymentsViewModel.onProductListResult(
    result: RequestResult<List<ProductModel.Product>>,
    actionDone: (List<ProductModel.Product>) -> Unit
) {
    val listProduct = Ref.ObjectRef<List<ProductModel.Product>>()
    // The list stays empty on failure, so productListForPayment becomes empty and actionDone still
    // runs with an empty list.
    listProduct.element = emptyList()

    result.isSuccess { list -> onProductListLoaded(list, listProduct) }
        .isFailure { e -> onProductListFailed(e) }

    productListForPayment = listProduct.element
    // The index is -1 when no product is favourite, and it is passed on unchanged.
    val index = productListForPayment.indexOfFirst { it.favorite }
    setProductSelected(index)

    actionDone.invoke(listProduct.element)
}
