/*
 * Bundles a titled list of promo items with an optional category, optional total count and
 * empty-message id.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory

data class PromoItemContainerViewData(
        val title: String,
        val promoCategory: PromoCategory?,
        val totalCount: Int?,
        val emptyMessageId: Int,
        val items: List<PromoItemViewData>
)
