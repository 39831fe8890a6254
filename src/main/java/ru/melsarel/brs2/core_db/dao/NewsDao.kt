/*
 * Keeps the news table through Room: items are added with replace-on-conflict, updated or deleted
 * by primary key, listed whole, and checked for existence by exact title.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ru.melsarel.brs2.core_db.model.news.NewsDbo

@Dao
interface NewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNews(newsDbo: NewsDbo)

    /**
     * Rows absent from the table are skipped.
     */
    @Delete
    fun deleteNews(newsDboList: List<NewsDbo>)

    @Update
    fun updateNews(newsDbo: NewsDbo)

    @Query("SELECT * FROM news")
    fun getNewsList(): List<NewsDbo>

    @Query("SELECT EXISTS(SELECT * FROM news WHERE title = :title)")
    fun isNewsExists(title: String): Boolean

}
