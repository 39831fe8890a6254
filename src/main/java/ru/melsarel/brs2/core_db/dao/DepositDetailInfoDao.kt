/*
 * Caches deposit detail records through Room: each is written with replace-on-conflict, read back
 * by depositId, and all are removed by clear.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailInfoDBO

@Dao
interface DepositDetailInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDepositDetailInfoDBO(detail: DepositDetailInfoDBO)

    /**
     * Returns null when no row has this depositId.
     */
    @Query("SELECT * FROM deposit_detail_info WHERE depositId =:depositId")
    fun getDepositDetailInfoDBOById(depositId: Int): DepositDetailInfoDBO?

    @Query("DELETE FROM deposit_detail_info")
    fun clear()

}
