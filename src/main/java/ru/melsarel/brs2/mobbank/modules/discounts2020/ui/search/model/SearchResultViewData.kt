/*
 * Holds search results split into discount and installment items, together with the query that
 * produced them.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.model

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData

data class SearchResultViewData(
        val discountsViewData: List<PromoItemViewData.PromoObjectViewData>,
        val installmentsViewData: List<PromoItemViewData.PromoObjectViewData>,
        val query: String
) {

    /**
     * True only when both lists are empty.
     */
    fun isEmpty(): Boolean {
        return discountsViewData.isEmpty() && installmentsViewData.isEmpty()
    }

}
