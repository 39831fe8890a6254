/*
 * Narrows a product's operations list by filter selectors and by search text, and keeps a date
 * header only when at least one of its operations qualifies. filterBySelectors runs one
 * filterByOperationFilterType pass per selector. The type and text checks both go down to each
 * operation's data through private predicates.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.utils

import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationFilterType
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationType
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

fun List<OperationsBlock.Item>.filterByOperationFilterType(type: OperationFilterType): List<OperationsBlock.Item> {
    return filter {
        when (it) {
            is OperationsBlock.Item.DateHeader -> {
                // A header stays only if one of its operations is still in the list and matches
                it.childList.any { operation ->
                    this@filterByOperationFilterType.contains(operation) &&
                            operation.data.containsByType(type)
                }
            }

            is OperationsBlock.Item.Operation -> {
                it.data.containsByType(type)
            }
        }
    }
}

fun List<OperationsBlock.Item>.filterBySelectors(
    selectors: List<FilterItem.FilterSelector>
): List<OperationsBlock.Item> {
    var filtered = this

    // Each pass takes the previous result as its receiver, so a header that survives selector two
    // needs a child that passed both selectors; an empty selector list returns the list unchanged.
    selectors.forEach { selector ->
        filtered = filtered.filterByOperationFilterType(selector.current)
    }

    return filtered
}

fun List<OperationsBlock.Item>.filterBySearchText(
    text: String
): List<OperationsBlock.Item> = filter {
    when (it) {
        is OperationsBlock.Item.Operation -> filterCondition(operation = it, text = text)

        is OperationsBlock.Item.DateHeader -> it.childList.any { item ->
            filterCondition(operation = item, text = text)
        }
    }
}

/**
 * The DEFAULT value of any group imposes no constraint; the other values check the currency by its
 * CurrencyIsoCode subtype or require the matching OperationType in types.
 */
private fun ProductOperation.containsByType(
    type: OperationFilterType
): Boolean {
    return when (type) {
        OperationFilterType.Currency.DEFAULT,
        OperationFilterType.Operation.DEFAULT,
        OperationFilterType.OperationInOut.DEFAULT -> {
            true
        }

        OperationFilterType.Currency.CNY -> currency is CurrencyIsoCode.CNY
        OperationFilterType.Currency.EUR -> currency is CurrencyIsoCode.EUR
        OperationFilterType.Currency.RUB -> currency is CurrencyIsoCode.RUB
        OperationFilterType.Currency.USD -> currency is CurrencyIsoCode.USD
        OperationFilterType.Operation.Buy -> types.contains(OperationType.BUY)
        OperationFilterType.Operation.Cash -> types.contains(OperationType.CASH)
        OperationFilterType.Operation.Transfer -> types.contains(OperationType.TRANSFER)
        OperationFilterType.OperationInOut.Income -> types.contains(OperationType.INCOME)
        OperationFilterType.OperationInOut.Outcome -> types.contains(OperationType.OUTCOME)
    }
}

private fun filterCondition(
    operation: OperationsBlock.Item.Operation,
    text: String
): Boolean {
    // Example: the search " 1500,5 " is trimmed to "1500,5" and matched as "1500.5" against the
    // amount's string form; the name match ignores case, but the amount match is a plain substring
    // test.
    val text = text.trim()

    return operation.data.name.contains(text, ignoreCase = true)
            || operation.data.amount.toString().contains(text.replace(",", "."))
}
