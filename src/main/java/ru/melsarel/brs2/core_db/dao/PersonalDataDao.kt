/*
 * Holds personal info in personal_info: saveInfo writes with replace-on-conflict, and getInfo
 * returns one row, or null when the table is empty.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO

@Dao
interface PersonalDataDao {

    @Query("SELECT * FROM personal_info LIMIT 1")
    fun getInfo(): PersonalDataDBO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveInfo(info: PersonalDataDBO)

    @Query("DELETE FROM personal_info")
    fun clear()

}
