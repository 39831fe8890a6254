/*
 * Builds and updates the list of blocks shown for bonus program operations. A new list starts as
 * Search, Filter and Loader. getOperationBlockWithoutOperation trims a list back to its
 * Search-through-Filter part, and insertOperations replaces the Loader with either the given items
 * or an EmptyList marker. Statements grouped under a Long date key become a date header followed
 * by that date's operation items, in the map's iteration order.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import androidx.core.util.Pair
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramOperationsBlock
import ru.melsarel.brs2.feature_product_operations.model.BonusStatement
import ru.melsarel.brs2.feature_product_operations.model.OperationType
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.help_data.TextData

fun initialBonusProgramOperationList(dateRange: Pair<Long, Long>): ArrayList<BonusProgramOperationsBlock> {
    val list = arrayListOf<BonusProgramOperationsBlock>()

    list.add(BonusProgramOperationsBlock.Search)

    list.add(
        BonusProgramOperationsBlock.Filter(
            mutableListOf(FilterItem.CalendarRange(dateRange))
        )
    )

    list.add(BonusProgramOperationsBlock.Loader)

    return list
}

fun List<BonusProgramOperationsBlock>.getOperationBlockWithoutOperation(): List<BonusProgramOperationsBlock> {
    // first throws NoSuchElementException if there is no Search or no Filter block. The range is
    // inclusive, so Search at 0 and Filter at 1 keeps both blocks. If Filter comes before Search,
    // the range is empty and so is the result.
    val startIndex = this.indexOf(this.first { it is BonusProgramOperationsBlock.Search })
    val finishIndex = this.indexOf(this.first { it is BonusProgramOperationsBlock.Filter })
    return this.slice(IntRange(startIndex, finishIndex))
}

fun List<BonusProgramOperationsBlock>.insertOperations(operations: List<BonusProgramOperationsBlock.Item>): List<BonusProgramOperationsBlock> {
    val list = this.toMutableList()
    // Only the first Loader is removed, and only from the mutable copy, so the receiver list stays
    // unchanged.
    list.remove(BonusProgramOperationsBlock.Loader)

    if (operations.isEmpty()) {
        // An empty result still adds a marker block instead of leaving nothing after the filter.
        list.add(BonusProgramOperationsBlock.EmptyList)
        return list
    }

    list.addAll(operations)
    return list
}


fun Map<Long, List<BonusStatement>>.toBonusProgramOperations(balanceCurrency: String): List<BonusProgramOperationsBlock.Item> =
    this.mapValues {
        // Each header keeps its day's operations as childList, and those same operations also
        // follow it in the flattened result.
        it.value.map { statement ->
            BonusProgramOperationsBlock.Item.Operation(
                image = statement.image,
                amountColorAttr = when {
                    // Cases are checked in order: uncharged income gets the gray attribute,
                    // charged income the accent, expenditure the error color, and any other type
                    // the surface text color.
                    !statement.charged && statement.type == OperationType.INCOME -> R.attr.colorGrayLight
                    statement.charged && statement.type == OperationType.INCOME -> R.attr.colorAccent
                    statement.type == OperationType.EXPENDITURE -> R.attr.colorError
                    else -> R.attr.colorOnSurface
                },
                name = statement.name,
                shortDescription = statement.shortDescription,
                amount = statement.amount,
                mcc = statement.mcc,
                programId = statement.programId,
                type = statement.type,
                reason = statement.reason,
                textAmount = statement.textAmount,
                balanceCurrency = balanceCurrency
            )
        }
    }
        .flatMap { mapEntry ->
            listOf<BonusProgramOperationsBlock.Item>(
                BonusProgramOperationsBlock.Item.DateHeader(
                    date = TextData.set(mapEntry.key.convertToDateDMY()),
                    childList = mapEntry.value
                )
            ).plus(mapEntry.value)
        }
