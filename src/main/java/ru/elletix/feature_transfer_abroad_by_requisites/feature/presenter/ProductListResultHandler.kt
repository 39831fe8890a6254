/*
 * Stores a fetched product list on the view model, picks the source product by matching contract
 * ids against initSourceProductId, selects it and then reports the list through actionDone.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend inline fun AbroadTransferViewModel.handleProductListResult(
    result: RequestResult<List<ProductModel.Product>>,
    crossinline actionDone: (List<ProductModel.Product>) -> Unit
) {
    // Stays empty when the result is a failure, so the steps below then work on an empty list.
    var listProduct: List<ProductModel.Product> = emptyList()
    result.isSuccess {
        listProduct = it
    }.isFailure {
        getProductList {
            actionDone(it)
        }
    }

    productListForPayment = listProduct

    // Without an initial product the first one is selected
    val index = if (initSourceProductId == null) {
        0
    } else {
        // With the initial contractId matching the third product the index is 2; with no match
        // indexOfFirst gives -1.
        listProduct.indexOfFirst {
            it.productId.contractId == initSourceProductId?.contractId
        }
    }

    setProductSelected(index)
    actionDone(listProduct)
}
