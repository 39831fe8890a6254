/*
 * Caches payment regions through Room: lists are saved with replace-on-conflict, cleared whole,
 * and read back sorted by name.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.payments.RegionRefDBO

@Dao
interface PaymentRegionsDao {

    /**
     * Ascending by name under SQLite's default binary collation.
     */
    @Query("SELECT * FROM payment_regions ORDER BY name")
    fun getSavedPaymentRegions(): List<RegionRefDBO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePaymentRegions(payments: List<RegionRefDBO>)

    @Query("DELETE FROM payment_regions")
    fun clear()

}
