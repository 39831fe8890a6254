/*
 * Lists the row kinds of the operations screen: search, filter bar, empty state, loader, date
 * headers and operation rows. Each kind is an Item of the shared UI base. A date header holds its
 * own operation rows in childList.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.utils.help_data.TextData

sealed class OperationsBlock : ru.melsarel.brs2.utils.ui_base.Item {
    object Search : OperationsBlock()

    data class Filter(val filters: List<FilterItem>) : OperationsBlock()

    object EmptyList : OperationsBlock()

    object Loader : OperationsBlock()

    sealed class Item : OperationsBlock() {
        data class DateHeader(val date: TextData, val childList: List<Operation>) : Item()

        data class Operation(
            val data: ProductOperation,
            val constantAmountColorAttr: Int? = null,
            val amountText: TextData = TextData.empty
        ) : Item()
    }
}
