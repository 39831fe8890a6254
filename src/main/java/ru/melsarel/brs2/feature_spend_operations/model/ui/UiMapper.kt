/*
 * Builds the flat item list for the spend screen. The list starts with a CategoryUiModel that
 * holds the donut pager pages, followed by date headers and operation rows for the selected
 * category or subcategory. Donut shares are computed once from all categories and shared by every
 * page. The "other" category appears in the pager only as one page per subcategory, appended after
 * the regular categories. The initialUiList overloads build the whole list, while
 * uiListAfterPageChanged keeps the leading pager item and rebuilds only the rows beneath it.
 */
package ru.melsarel.brs2.feature_spend_operations.model.ui

import kotlin.math.absoluteValue
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategory
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.SpendOperationPeriodModel
import ru.melsarel.brs2.feature_spend_operations.model.SubcategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationsDateUiModel
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Rows always show the absolute amount, so an operation of -1500 is displayed and stored in the
 * copy as 1500 with its currency symbol, coloured with the theme's on-surface attribute.
 */
private fun getOperationUiModelBy(productOperation: ProductOperation) = OperationsBlock.Item.Operation(
    productOperation.copy(
        amount = productOperation.amount.absoluteValue
    ),
    R.attr.colorOnSurface,
    (productOperation.amount.absoluteValue).toMoneyStringAutoInt(productOperation.currency.symbol).toTextData()
)

// The "other" category is shown as separate pages for each of its subcategories
private fun getUiListBy(spendCategories: List<SpendCategoryModel>, donutList: List<DonutData>) =
    spendCategories
        .filterNot { it.id == SpendCategory.OTHER.id }
        .map { DonutPagerUiModel(it.name, it.amount, donutList, it.id) }
        .toMutableList()
        .apply {
            val other = spendCategories.find { it.id == SpendCategory.OTHER.id }
            // Subcategory pages carry the other category's id plus their own subcategory id, which
            // the subcategory overloads of initialUiList match on.
            other?.subcategories?.map { DonutPagerUiModel(it.name, it.amount, donutList, other.id, it.id) }
                ?.let { this.addAll(it) }
        }

fun initialUiList(
    spendCategories: List<SpendCategoryModel>,
    selectedCategory: SpendCategoryModel
): List<Item> {
    val uiList = mutableListOf<Item>()
    val donutList = mapToDonutDataList(spendCategories)
    val pagerUiList = getUiListBy(spendCategories, donutList)

    // If no page matches, indexOfFirst yields -1, and that value is passed on as the selected
    // index unchanged.
    val selectedPagerIndex = pagerUiList.indexOfFirst { it.selectedDonutDataId == selectedCategory.id }

    uiList.add(
        CategoryUiModel(
            selected = selectedPagerIndex,
            list = mapToSpendOperationsDateUiModels(pagerUiList)
        )
    )
    // A header is added before the first operation and whenever the date differs from the previous
    // one; dates A, A, B give header A, row, row, header B, row. Equal dates that are not adjacent
    // get separate headers, so operations should arrive grouped by date.
    selectedCategory.operations.forEachIndexed { index, operation ->
        if (index == 0 || selectedCategory.operations[index - 1].date != operation.date) {
            uiList.add(OperationsBlock.Item.DateHeader(operation.date.toTextData(), emptyList()))
        }
        uiList.add(getOperationUiModelBy(operation))
    }
    return uiList
}

private fun mapToDonutDataList(
    list: List<SpendCategoryModel>
): List<DonutData> {
    val totalAmount = list.sumOf { it.amount.amount }
    // Each share is the category amount divided by the total, times 100; amounts 300 and 100 give
    // 75 and 25. The "other" category stays whole here, not split by subcategory.
    return list.map { DonutData(it.id, (it.amount.amount / totalAmount * 100).toFloat()) }
}

private fun mapToSpendOperationsDateUiModels(donutPagerUiModels: List<DonutPagerUiModel>) =
    donutPagerUiModels.map {
        // The first field falls back to an empty string when isString() returns null.
        SpendOperationsDateUiModel(
            it.title.isString() ?: "",
            it.title,
            it
        )
    }

/**
 * A period page uses the period's date as its title and gets no category or subcategory id.
 */
fun SpendOperationPeriodModel.toUiModel() = DonutPagerUiModel(
    date,
    amount,
    mapToDonutDataList(spendCategories)
)

fun List<Item>.uiListAfterPageChanged(selectedCategory: SpendCategoryModel): List<Item> {
    // Only the leading CategoryUiModel items survive; all old headers and rows are dropped. This
    // relies on the pager item being first, as initialUiList places it.
    val newUiList = this.takeWhile { it is CategoryUiModel }.toMutableList()
    selectedCategory.operations.forEachIndexed { index, operation ->
        if (index == 0 || selectedCategory.operations[index - 1].date != operation.date) {
            newUiList.add(OperationsBlock.Item.DateHeader(operation.date.toTextData(), emptyList()))
        }
        newUiList.add(getOperationUiModelBy(operation))
    }
    return newUiList
}

fun initialUiList(
    spendCategories: List<SpendCategoryModel>,
    selectedSubcategory: SubcategoryModel
): List<Item> {
    val uiList = mutableListOf<Item>()
    val donutList = mapToDonutDataList(spendCategories)
    val pagerUiList = getUiListBy(spendCategories, donutList)

    // Only subcategory pages set subcategoryId, so only a subcategory of "other" can be matched
    // here.
    val selectedPagerIndex = pagerUiList.indexOfFirst { it.subcategoryId == selectedSubcategory.id }

    uiList.add(
        CategoryUiModel(
            selected = selectedPagerIndex,
            list = mapToSpendOperationsDateUiModels(pagerUiList)
        )
    )
    selectedSubcategory.operations.forEachIndexed { index, operation ->
        if (index == 0 || selectedSubcategory.operations[index - 1].date != operation.date) {
            uiList.add(OperationsBlock.Item.DateHeader(operation.date.toTextData(), emptyList()))
        }
        uiList.add(getOperationUiModelBy(operation))
    }
    return uiList
}

fun List<Item>.uiListAfterPageChanged(selectedSubcategory: SubcategoryModel): List<Item> {
    val newUiList = this.takeWhile { it is CategoryUiModel }.toMutableList()
    selectedSubcategory.operations.forEachIndexed { index, operation ->
        if (index == 0 || selectedSubcategory.operations[index - 1].date != operation.date) {
            newUiList.add(OperationsBlock.Item.DateHeader(operation.date.toTextData(), emptyList()))
        }
        newUiList.add(getOperationUiModelBy(operation))
    }
    return newUiList
}
