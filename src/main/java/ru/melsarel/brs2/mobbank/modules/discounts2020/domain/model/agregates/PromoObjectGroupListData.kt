/*
 * Bundles a short and a full category list with the promo object groups and the nearest geo promo
 * items, so that all four lists travel together as one value.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectGroup

data class PromoObjectGroupListData(
    val shortCategoryList: List<PromoCategory>,
    val fullCategoryList: List<PromoCategory>,
    val promoObjectGroupList: List<PromoObjectGroup>,
    val nearestPointList: List<BaseGeoPromoItem>,
)
