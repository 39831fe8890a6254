/*
 * Pairs the shared promo filter criteria with paging settings for loading promo objects as a list.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params

import ru.melsarel.brs2.commons.modules.core.PaginationParams

data class ListViewPromoObjectsLoadParams(
        val promoObjectsLoadParams: PromoObjectsLoadParams,
        val paginationParams: PaginationParams,
)
