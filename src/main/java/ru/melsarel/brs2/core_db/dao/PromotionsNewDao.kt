/*
 * Tracks PromotionNewDBO entries in promotions_new: a list is added with replace-on-conflict, read
 * back whole, deleted by primary key as a list, or cleared.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.promotions.PromotionNewDBO

@Dao
interface PromotionsNewDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPromotionsNewIds(promotions: List<PromotionNewDBO>)

    /**
     * Unordered; an empty list when nothing is stored.
     */
    @Query("SELECT * FROM promotions_new")
    fun getPromotionsNewIds() : List<PromotionNewDBO>

    @Delete
    fun deletePromotionsNewIds(promotions: List<PromotionNewDBO>)

    @Query("DELETE FROM promotions_new")
    fun clear()

}
