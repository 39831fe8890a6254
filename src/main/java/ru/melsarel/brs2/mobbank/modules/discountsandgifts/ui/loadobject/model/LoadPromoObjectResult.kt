package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject

/**
 * The loaded promo object with the name of its category; the name is empty when the category is
 * not in the category list.
 */
data class LoadPromoObjectResult(val promoObject: PromoObject, val categoryName: String)
