/*
 * Groups the callbacks that the operations UI invokes for date-range picking, currency filtering,
 * applying or clearing filters, and opening an operation's details.
 */
package ru.melsarel.brs2.feature_product_operations.ui.utils

import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation

interface OperationClickListener {

    val pickDateRangeClickListener: (Int) -> Unit
    val setCurrencyFilter: (Int) -> Unit
    val applyFilters: () -> Unit
    val clearFilters: () -> Unit
    val clearDateRange: (Int) -> Unit
    val openOperationDetailsScreen: (ProductOperation) -> Unit

}
