/*
 * Immutable state for an operation detail screen, holding the product, an optional receipt, the
 * detail rows and three loading flags. Button and receipt-list visibility is recomputed from these
 * on every read. The loading flags change only through methods that return a copy, so callers must
 * keep and publish the returned instance.
 */
package ru.melsarel.brs2.feature_product_operations.model.states

import ru.melsarel.brs2.feature_product_operations.model.operations.OperationDetailUIItem
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductScreenModel
import ru.melsarel.brs2.feature_product_operations.model.operations.ReceiptScreenModel

data class OperationDetailState(
    val product: ProductScreenModel,
    val receipt: ReceiptScreenModel?,
    val detailInfoList: List<OperationDetailUIItem>,
    val isLoadingReceipt: Boolean = false,
    val isLoadingDocumentForReceipt: Boolean = false,
    val isLoadingDocumentForOperation: Boolean = false,
) {

    val isVisibleOperationButton: Boolean
        get() {
            return product.sharable == true
        }

    val isVisibleReceiptShoppingList: Boolean
        get() {
            // This stays hidden while the receipt loads. A null receipt or null paysList counts as
            // empty, so hasReceipt true with no pays still hides the list.
            return !isLoadingReceipt && product.hasReceipt == true && receipt?.paysList?.isNotEmpty() ?: false
        }


    val isVisibleReportFraudButton: Boolean
        get() {
            return product.isReportFraudAvailable
        }

    fun startLoadingReceipt() = copy(isLoadingReceipt = true)

    fun stopLoadingReceipt() = copy(isLoadingReceipt = false)

    fun startLoadingPdfDocumentForReceipt() = copy(isLoadingDocumentForReceipt = true)

    fun stopLoadingPdfDocumentForReceipt() = copy(isLoadingDocumentForReceipt = false)

    fun startLoadingPdfDocumentForOperation() = copy(isLoadingDocumentForOperation = true)

    fun stopLoadingPdfDocumentForOperation() = copy(isLoadingDocumentForOperation = false)

    companion object {
        // As a getter, each read builds a new instance with the NULL product and receipt models,
        // an empty list and every loading flag false.
        val default: OperationDetailState
            get() = OperationDetailState(
                ProductScreenModel.NULL,
                ReceiptScreenModel.NULL,
                listOf()
            )
    }

}
