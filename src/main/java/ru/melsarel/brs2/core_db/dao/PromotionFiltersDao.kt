/*
 * Caches promotion filters through Room: a list is inserted with replace-on-conflict, so rows with
 * clashing keys are overwritten, and the table is read unordered or cleared whole.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.promotions.PromotionFilterDBO

@Dao
interface PromotionFiltersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPromotionFilters(promotions: List<PromotionFilterDBO>)

    @Query("SELECT * FROM promotion_filters")
    fun getPromotionFilters() : List<PromotionFilterDBO>

    @Query("DELETE FROM promotion_filters")
    fun clear()

}
