/*
 * Holds a paged promo list: every object loaded so far, an optional latest batch, and a more-pages
 * flag.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.model

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData

data class PromoObjectsListViewData(
    val fullData: List<PromoItemViewData.PromoObjectViewData>,
    val lastLoadMoreResult: List<PromoItemViewData.PromoObjectViewData>?,
    val hasMore: Boolean
)
