/*
 * Holds the callbacks shared by the operation lists, covering search text, choosing or clearing a
 * filter and picking a new date range.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.carousel

import androidx.core.util.Pair
import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationFilterType

interface OperationListener {
    fun searchTextChanged(text: String)
    fun onFilterClick(item: FilterItem.FilterSelector, type: OperationFilterType)
    /**
     * The range is an androidx.core.util.Pair, not kotlin.Pair, so callers must build that type.
     */
    fun onNewDateRangeClick(dateRange: Pair<Long, Long>)
    fun onFilterClear(item: FilterItem.FilterSelector)
}
