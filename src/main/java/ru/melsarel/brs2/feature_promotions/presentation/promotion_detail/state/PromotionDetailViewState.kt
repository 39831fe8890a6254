/*
 * Holds everything the promotion detail screen shows as one immutable value, which can be changed
 * through copy.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state

import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionDetail
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Every field has a default, so a bare constructor call gives a null promotion, no addresses,
 * empty partner text and isBrandLink false.
 */
data class PromotionDetailViewState(
    val promotion: PromotionDetail? = null,
    val promotionAddresses: List<PromotionAddressComposite> = emptyList(),
    val partner: TextData = TextData.empty,
    val isBrandLink: Boolean = false
)
