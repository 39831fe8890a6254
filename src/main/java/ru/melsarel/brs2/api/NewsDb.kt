/*
 * Stores news items; isExists checks by title, and deleteNews removes a whole list in one call.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.news.NewsDbo

interface NewsDb {
    fun addNews(newsDbo: NewsDbo)

    fun getNewsList(): List<NewsDbo>

    fun updateNews(newsDbo: NewsDbo)

    fun deleteNews(newsDboList: List<NewsDbo>)

    fun isExists(title: String): Boolean
}
