/*
 * Keeps the bonus-program items that match the search text: an operation qualifies by its name or
 * amount, and a date header stays when any of its children qualifies.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.utils

import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramOperationsBlock

fun List<BonusProgramOperationsBlock.Item>.filterBySearchText(
    text: String
): List<BonusProgramOperationsBlock.Item> = filter {
    when (it) {
        is BonusProgramOperationsBlock.Item.Operation -> filterCondition(
            operation = it,
            text = text
        )

        is BonusProgramOperationsBlock.Item.DateHeader -> it.childList.any { item ->
            filterCondition(operation = item, text = text)
        }
    }
}

private fun filterCondition(
    operation: BonusProgramOperationsBlock.Item.Operation,
    text: String
): Boolean {
    val text = text.trim()
    // A null result from isString() fails the name check; commas become dots, so "2,5" matches an
    // amount printed as 2.5.
    return operation.name.isString()?.contains(text, ignoreCase = true) ?: false
            || operation.amount.toString().contains(text.replace(",", "."))
}
