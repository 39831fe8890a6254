/*
 * Caches spend operation summaries through Room: a record is written with replace-on-conflict,
 * looked up by contractId, and all records are removed by clear.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationsDBO

@Dao
interface SpendOperationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSpendOperations(spendOperationDBO: SpendOperationsDBO)

    /**
     * Null if no row has this contractId.
     */
    @Query("SELECT * FROM spend_operations WHERE contractId =:contractId")
    fun getSpendOperation(contractId: Int) : SpendOperationsDBO?

    @Query("DELETE FROM spend_operations")
    fun clear()

}
