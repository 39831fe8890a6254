/*
 * Caches regular payments in regular_pays: a list is inserted with replace-on-conflict, read back
 * unordered, or removed entirely by clear.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.payments.RegularPayDBO

@Dao
interface RegularPayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRegularPaysDBO(regularPays: List<RegularPayDBO>)

    @Query("SELECT * FROM regular_pays")
    fun getRegularPaysDBO(): List<RegularPayDBO>

    @Query("DELETE FROM regular_pays")
    fun clear()

}
