/*
 * Declares storage for new-promotion id records. They are added, read and deleted as lists of
 * PromotionNewDBO.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.promotions.PromotionNewDBO

interface PromotionsNewDb {

    fun addPromotionsNewIds(promotionNewIdsList: List<PromotionNewDBO>)

    fun getPromotionsNewIds(): List<PromotionNewDBO>

    fun clear()

    fun deletePromotionsNewIds(promotionNewIdsList: List<PromotionNewDBO>)

}
