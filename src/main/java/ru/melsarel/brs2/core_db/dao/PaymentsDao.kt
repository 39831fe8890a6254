/*
 * Caches payment models in the payments table: a list is saved with replace-on-conflict, read back
 * unordered, or deleted entirely by clear.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.payments.PaymentsModelDBO

@Dao
interface PaymentsDao {

    @Query("SELECT * FROM payments")
    fun getSavedPayments(): List<PaymentsModelDBO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePayments(payments: List<PaymentsModelDBO>)

    @Query("DELETE FROM payments")
    fun clear()

}
