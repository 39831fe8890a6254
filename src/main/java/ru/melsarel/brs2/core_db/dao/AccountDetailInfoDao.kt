/*
 * Caches account detail records through Room: each is written with replace-on-conflict, read back
 * by accountId, and all are wiped by clear.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailInfoDBO

@Dao
interface AccountDetailInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAccountDetailInfoDBO(detail: AccountDetailInfoDBO)

    /**
     * Returns null when no row has this accountId.
     */
    @Query("SELECT * FROM account_detail_info WHERE accountId =:accountId")
    fun getAccountDetailInfoDBOById(accountId: Int): AccountDetailInfoDBO?

    @Query("DELETE FROM account_detail_info")
    fun clear()

}
