/*
 * Stores PromotionNewDBO entries through one DAO. Entries can be added, read back, removed as a
 * batch or all cleared, and each of these is a direct DAO call.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.PromotionsNewDb
import ru.melsarel.brs2.core_db.dao.PromotionsNewDao
import ru.melsarel.brs2.core_db.model.promotions.PromotionNewDBO

class PromotionsNewDbImpl @Inject constructor(
    private val promotionNewDao: PromotionsNewDao) : PromotionsNewDb {

    override fun addPromotionsNewIds(promotions: List<PromotionNewDBO>) {
        promotionNewDao.addPromotionsNewIds(promotions)
    }

    override fun getPromotionsNewIds(): List<PromotionNewDBO> {
        return promotionNewDao.getPromotionsNewIds()
    }

    override fun deletePromotionsNewIds(promotions: List<PromotionNewDBO>) {
        // This removes only the entries given, while clear() removes all of them.
        promotionNewDao.deletePromotionsNewIds(promotions)
    }

    override fun clear() {
        promotionNewDao.clear()
    }
}
