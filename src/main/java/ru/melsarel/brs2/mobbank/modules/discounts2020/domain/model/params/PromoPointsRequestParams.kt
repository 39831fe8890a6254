/*
 * Wraps the single promo object whose points loadPromoPoints fetches alongside map parameters.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject

data class PromoPointsRequestParams(
    val promoObject: PromoObject
) : PromoItemsRequestParams()
