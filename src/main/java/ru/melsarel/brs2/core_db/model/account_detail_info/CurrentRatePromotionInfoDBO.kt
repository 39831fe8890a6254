/*
 * Describes a rate promotion: turnovers, date strings, prompt texts and promoted products.
 */
package ru.melsarel.brs2.core_db.model.account_detail_info

import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

/**
 * Every field is nullable, so absent values stay null; dates are kept as strings and are not
 * parsed.
 */
data class CurrentRatePromotionInfoDBO(
    val name: String?,
    val promptName: String?,
    val currentTurnover: ProductBalanceDBO?,
    val maxTurnover: ProductBalanceDBO?,
    val dateBegin: String?,
    val dateEnd: String?,
    val extendedPrompt: String?,
    val promoProducts: List<PromoProductDBO>?
)
