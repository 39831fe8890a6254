/*
 * Builds and edits the OperationsBlock list that the operations screen shows. initialOperationList
 * lays it out as Search, Filter, Loader. insertOperations then replaces the Loader with the loaded
 * items, or with an EmptyList block. setFilter swaps the Filter block in place, and
 * getOperationBlockWithoutOperation trims the list back to the Search through Filter blocks.
 * toOperations flattens date-grouped card operations into a header followed by its rows.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import androidx.core.util.Pair

import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_operations.model.operations.CardOperationsVO
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData

// Keeps the blocks from the search field up to the filter, dropping loaded operations
fun List<OperationsBlock>.getOperationBlockWithoutOperation(): List<OperationsBlock> {
    // first throws NoSuchElementException when no Search block exists, and the same holds for
    // Filter below.
    val start = indexOf(first { it is OperationsBlock.Search })
    val end = indexOf(first { it is OperationsBlock.Filter })
    // The range is inclusive. If Filter sits before Search the result is empty, and everything
    // after Filter, such as the Loader or items, is cut.
    return slice(start..end)
}

fun initialOperationList(
    productType: ProductType,
    dateRange: Pair<Long, Long>
): ArrayList<OperationsBlock> {
    val operations = ArrayList<OperationsBlock>()

    operations.add(OperationsBlock.Search)

    val filterList = ArrayList<FilterItem>()
    // Only card products get the Expenses filter, placed first in the row.
    if (productType == ProductType.CARD)
        filterList.add(FilterItem.Expenses())

    filterList.add(
        FilterItem.CalendarRange(dateRange)
    )
    filterList.addAll(FilterItem.FilterSelector.initDefaultFilters())

    operations.add(OperationsBlock.Filter(filterList))

    operations.add(OperationsBlock.Loader)

    return operations
}

fun List<OperationsBlock>.insertOperations(
    operations: List<OperationsBlock.Item>
): List<OperationsBlock> {
    val newState = this.toMutableList()
    // Removes the first Loader found; if there is none, the list is left unchanged.
    newState.remove(OperationsBlock.Loader)

    if (operations.isEmpty())
        newState.add(OperationsBlock.EmptyList)
    else
        newState.addAll(operations)

    return newState
}

fun List<OperationsBlock>.setFilter(filter: OperationsBlock.Filter): List<OperationsBlock> =
    toMutableList().apply {
        // The list must already hold a Filter block; otherwise indexOfFirst gives -1 and the
        // assignment throws.
        this[indexOfFirst { it is OperationsBlock.Filter }] = filter
    }

fun List<CardOperationsVO.ItemDateCardOperations>.toOperations(): List<OperationsBlock.Item> {
    val result = mutableListOf<OperationsBlock.Item>()
    this.forEach { itemDate ->
        val items = mutableListOf<OperationsBlock.Item>()
        // Entries with a null date are skipped entirely, along with their operations.
        itemDate.date?.let { date ->
            val operations = itemDate.operations.map { operation ->
                var amountMoney =
                    operation.amount.toMoneyStringAutoInt(operation.currency.symbol)

                // Only amounts above zero get a leading plus sign; zero and negative amounts keep
                // the formatter's text unchanged.
                if (operation.amount > 0.0) {
                    amountMoney = "+$amountMoney"
                }
                OperationsBlock.Item.Operation(
                    data = operation,
                    amountText = amountMoney.toTextData()
                )
            }
            // The header's childList holds the same Operation objects that are added right after
            // it, so each header directly precedes its own rows.
            items.add(
                OperationsBlock.Item.DateHeader(
                    date = TextData.set(date),
                    childList = operations
                )
            )
            items.addAll(operations)
        }
        result.addAll(items)
    }
    return result.toList()
}
