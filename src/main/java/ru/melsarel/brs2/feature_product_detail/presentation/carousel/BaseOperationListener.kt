/*
 * Adds a click on a single operation to the shared operation callbacks.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.carousel

import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation

interface BaseOperationListener : OperationListener {
    fun onOperationClick(operation: ProductOperation)
}
