/*
 * Filter for promo object queries keyed by a list of object kinds, with an optional category and
 * search text; the repository's geo and "3" loaders take it.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind

data class PromoObjectsFilteredRequestParams(
    val promoObjectKinds: List<PromoObjectKind>,
    val category: PromoCategory? = null,
    val query: String? = null
) : PromoItemsRequestParams() {

    /**
     * Returns the category id sent to the server, or null when no category is set; a filter with
     * only kinds and a query gives null.
     */
    fun categoryServerParamsString(): String? {
        return category?.id
    }
}
