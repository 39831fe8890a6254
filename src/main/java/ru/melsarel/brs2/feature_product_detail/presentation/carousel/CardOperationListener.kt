/*
 * Extends the shared operation callbacks with a click on one operation and a spend-operations
 * click.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.carousel

import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation

interface CardOperationListener : OperationListener {
    fun onOperationClick(operation: ProductOperation)
    fun onSpendOperationsClick()
}
