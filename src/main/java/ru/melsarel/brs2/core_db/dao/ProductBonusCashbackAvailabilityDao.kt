/*
 * Caches bonus cashback availability per contractId: a record is inserted with
 * replace-on-conflict, read or deleted by contractId, or all are cleared. Insert, lookup and
 * delete suspend, while clear is a plain blocking call, so it needs a background thread.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.product_bonus_cashback.ProductBonusCashbackAvailabilityDBO

@Dao
interface ProductBonusCashbackAvailabilityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addProductWithBonusCashbackAvailability(promotions: ProductBonusCashbackAvailabilityDBO)

    @Query("SELECT * FROM product_bonus_cashback_availability WHERE contractId =:contractId")
    suspend fun getProductWithBonusCashbackAvailabilityById(contractId: Int): ProductBonusCashbackAvailabilityDBO?

    @Query("DELETE FROM product_bonus_cashback_availability WHERE contractId = :contractId")
    suspend fun deleteProductWithBonusCashbackAvailability(contractId: Int)

    @Query("DELETE FROM product_bonus_cashback_availability")
    fun clear()

}
