/*
 * Analysis screen data as a list of per-date models, one of which is picked by selectedDateIndex.
 */
package ru.melsarel.brs2.feature_spend_operations.model.ui.state

import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.utils.help_data.TextData

data class SpendOperationUIModel(
    val toolbarTitle: TextData = TextData.set(R.string.spend_operations_analysis),
    val dataList: List<SpendOperationsDateUiModel> = listOf(),
    val selectedDateIndex: Int = 0,
    val error: TextData? = null
) {
    /**
     * Recomputed on each read; dataList must contain selectedDateIndex, so with the default empty
     * list any read throws IndexOutOfBoundsException.
     */
    val currentElement get() = dataList[selectedDateIndex]
}
