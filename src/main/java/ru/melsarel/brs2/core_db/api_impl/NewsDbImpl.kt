/*
 * Adds, lists, checks, updates and deletes NewsDbo records through the injected NewsDao; this
 * store has no clear method.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.NewsDb
import ru.melsarel.brs2.core_db.dao.NewsDao
import ru.melsarel.brs2.core_db.model.news.NewsDbo

class NewsDbImpl @Inject constructor(private val newsDao: NewsDao) : NewsDb {
    override fun addNews(newsDbo: NewsDbo) {
        newsDao.addNews(newsDbo)
    }

    override fun getNewsList(): List<NewsDbo> {
        return newsDao.getNewsList()
    }

    /**
     * Existence is keyed on the title string rather than on an id.
     */
    override fun isExists(title: String): Boolean {
        return newsDao.isNewsExists(title = title)
    }

    override fun deleteNews(newsDboList: List<NewsDbo>) {
        newsDao.deleteNews(newsDboList)
    }

    override fun updateNews(newsDbo: NewsDbo) {
        newsDao.updateNews(newsDbo = newsDbo)
    }


}
