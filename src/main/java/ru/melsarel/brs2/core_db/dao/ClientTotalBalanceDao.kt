/*
 * Caches client total balance rows as BalanceProductDBO in client_total_balance: a list is saved
 * with replace-on-conflict, read back unordered, or cleared.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.my_bank.BalanceProductDBO

@Dao
interface ClientTotalBalanceDao {

    @Query("SELECT * FROM client_total_balance")
    fun getBalances(): List<BalanceProductDBO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBalances(banners: List<BalanceProductDBO>)

    @Query("DELETE FROM client_total_balance")
    fun clear()

}
