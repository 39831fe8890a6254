/*
 * Declares storage for promotion filters, which are added as a list and read back in full.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.promotions.PromotionFilterDBO

interface PromotionFiltersDb {

    fun addPromotionFilters(promotionFilterDBOList: List<PromotionFilterDBO>)

    fun getPromotionFilters(): List<PromotionFilterDBO>

    fun clear()
}
