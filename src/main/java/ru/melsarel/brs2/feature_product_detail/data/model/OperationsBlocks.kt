/*
 * Tells whether an option is the DEFAULT entry of any of the three filter groups.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

fun OperationFilterType.isDefault(): Boolean =
    when (this) {
        is OperationFilterType.Currency.DEFAULT,
        is OperationFilterType.Operation.DEFAULT,
        is OperationFilterType.OperationInOut.DEFAULT -> true
        else -> false
    }
