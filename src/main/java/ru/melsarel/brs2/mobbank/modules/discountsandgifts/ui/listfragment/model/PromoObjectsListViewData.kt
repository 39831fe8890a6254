/*
 * Holds the promo list state: the request params, the loaded objects and whether more can be
 * fetched.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.PromoObjectsLoadParams

data class PromoObjectsListViewData(
    val dataRequestParams: PromoObjectsLoadParams,
    val loadedData: List<PromoObject>,
    val hasMore: Boolean
) {
    companion object {
        /**
         * An empty start value with no items and no more pages.
         */
        val NULL = PromoObjectsListViewData(PromoObjectsLoadParams.NULL, listOf(), false)
    }
}
