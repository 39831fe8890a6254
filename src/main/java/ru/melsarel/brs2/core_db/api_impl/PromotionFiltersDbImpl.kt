/*
 * Saves, reads and clears the promotion filter list through one DAO. Each call is passed straight
 * through, so the rules for how filters are stored are kept in the DAO.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.PromotionFiltersDb
import ru.melsarel.brs2.core_db.dao.PromotionFiltersDao
import ru.melsarel.brs2.core_db.model.promotions.PromotionFilterDBO

class PromotionFiltersDbImpl @Inject constructor(
    private val dao: PromotionFiltersDao
) : PromotionFiltersDb {
    override fun addPromotionFilters(promotionFilterDBOList: List<PromotionFilterDBO>) {
        dao.addPromotionFilters(promotionFilterDBOList)
    }

    override fun getPromotionFilters(): List<PromotionFilterDBO> {
        return dao.getPromotionFilters()
    }

    override fun clear() {
        dao.clear()
    }
}
