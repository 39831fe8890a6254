/*
 * Caches auto-pay rows in auto_pays through Room; lists are inserted with replace-on-conflict,
 * then read or cleared whole.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.payments.AutoPayDBO

@Dao
interface AutoPayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAutoPaysDBO(autoPays: List<AutoPayDBO>)

    /**
     * Unordered; an empty table yields an empty list.
     */
    @Query("SELECT * FROM auto_pays")
    fun getAutoPaysDBO() : List<AutoPayDBO>

    @Query("DELETE FROM auto_pays")
    fun clear()

}
