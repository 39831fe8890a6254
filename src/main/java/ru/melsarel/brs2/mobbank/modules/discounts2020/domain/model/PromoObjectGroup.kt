/*
 * Pairs a promo category with a list of its promo objects and a total count that is stored
 * separately from the list size.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject

data class PromoObjectGroup(
    val totalCount: Int,
    val promoCategory: PromoCategory,
    val items: List<PromoObject>
)
