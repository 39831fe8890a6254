/*
 * Pairs a receipt number with its list of pay lines prepared for display.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

data class ReceiptScreenModel(
    val numberOfReceipt: Int?,
    val paysList: List<ReceiptPayScreenModel>
) {
    companion object {
        /**
         * Shared instance with a null number and an empty pay list.
         */
        val NULL: ReceiptScreenModel = ReceiptScreenModel(null, emptyList())
    }
}
