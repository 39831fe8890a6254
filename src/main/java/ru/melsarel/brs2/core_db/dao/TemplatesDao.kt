/*
 * Room access to the templates table: a batch insert that replaces rows on key conflict, a full
 * read, a full or per-id delete, and an in-place rename.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.payments.TemplateDBO

@Dao
interface TemplatesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTemplatesDBO(templates: List<TemplateDBO>)

    @Query("SELECT * FROM templates")
    fun getTemplatesDBO():List<TemplateDBO>

    @Query("DELETE FROM templates")
    fun clear()

    @Query("DELETE FROM templates WHERE id =:id")
    fun deleteById(id: Int)

    /**
     * Changes only the name column, and an id with no row updates nothing.
     */
    @Query("UPDATE templates SET name = :name WHERE id = :id")
    fun updateName(id: Int,name: String)
}
