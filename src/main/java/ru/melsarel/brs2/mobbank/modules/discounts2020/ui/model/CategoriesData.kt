/*
 * Holds two lists of promo categories, a short one and a full one.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory

data class CategoriesData(
        val shortCategoryList: List<PromoCategory>,
        val fullCategoryList: List<PromoCategory>
)
