/*
 * Describes a card product in an offer: currency, amount limits and step, chip flag, payment
 * system and insurance options.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ItemList

class CardOfferProductDto {
    val currency: String? = null
    val minLimit: Long? = null
    val maxLimit: Long? = null
    val amountStep: Long? = null
    val isChiped: Boolean? = null
    val paySystem: String? = null
    val insuranceList: ItemList<CardOfferInsuranceDto>? = null
}
