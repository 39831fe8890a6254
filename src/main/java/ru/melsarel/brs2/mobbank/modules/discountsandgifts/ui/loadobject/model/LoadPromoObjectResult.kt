package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject

/**
 * categoryName is private, so callers see only promoObject and read the name through equals,
 * hashCode, toString or copy.
 */
data class LoadPromoObjectResult(val promoObject: PromoObject, private val categoryName: String)
