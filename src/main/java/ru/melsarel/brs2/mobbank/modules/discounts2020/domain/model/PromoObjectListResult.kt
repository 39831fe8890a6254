/*
 * Holds one page of promo objects with the request and page parameters that produced it, and helps
 * join pages.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model

import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoItemsRequestParams

data class PromoObjectListResult(
    val requestParams: PromoItemsRequestParams,
    val paginationParams: PaginationParams?,
    val items: List<PromoObject>,
    // Есть ли еще акции, которые не получены
    val hasMore: Boolean,
    // Общее количество записей на сервере
    val totalItemsCount: Int
) {
    /**
     * Returns true only when both results have equal request params, both have pagination, and
     * this page starts later. For example, startIndex 20 compared against 0 marks a load-more
     * page.
     */
    fun isLoadMoreResult(result: PromoObjectListResult?): Boolean {
        return requestParams == result?.requestParams &&
            result?.paginationParams != null &&
            paginationParams != null &&
            paginationParams.startIndex > result.paginationParams.startIndex
    }

    /**
     * The previous items come first, followed by this page's items. hasMore, totalItemsCount and
     * the params come from this result, and a null previous result returns this unchanged.
     */
    fun appendToLastResult(result: PromoObjectListResult?): PromoObjectListResult {
        val resultToAdd = result ?: return this
        val mergedItems = mutableListOf<PromoObject>()
        mergedItems.addAll(resultToAdd.items)
        mergedItems.addAll(items)
        return copy(items = mergedItems)
    }
}
