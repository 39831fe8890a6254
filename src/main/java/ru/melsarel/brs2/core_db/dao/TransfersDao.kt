/*
 * Room access to the transfers table: a batch insert that replaces rows sharing a primary key, a
 * full read, and a delete of every row.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.payments.TransferDBO

@Dao
interface TransfersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTransfers(transfers: List<TransferDBO>)

    @Query("SELECT * FROM transfers")
    fun getTransfers():List<TransferDBO>

    @Query("DELETE FROM  transfers")
    fun clear()
}
