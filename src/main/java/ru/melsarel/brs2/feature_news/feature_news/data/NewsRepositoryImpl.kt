/*
 * Caches news in memory, loading it from the network on first request or after an error and
 * falling back to the local database when the request fails. Successful loads store new API items
 * in the database, trim it, and expose at most the last ten rows in reverse order. Both paths fill
 * newsList and its unread subset. The wasError pair records the last load's outcome so the next
 * getNews or getUnreadNews retries, and markAsRead updates the database before dropping the item
 * from the unread cache.
 */
package ru.melsarel.brs2.feature_news.feature_news.data

import javax.inject.Inject
import ru.melsarel.brs2.api.NewsDb
import ru.melsarel.brs2.api.NewsNetwork
import ru.melsarel.brs2.core_db.model.news.NewsDbo
import ru.melsarel.brs2.feature_news.feature_news.domain.NewsRepository
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.news.NewsDto

class NewsRepositoryImpl @Inject constructor(
    private val restApi: NewsNetwork,
    private val newsDb: NewsDb,
    private val mapper: NewsMapper
): NewsRepository {
    companion object{
        /**
         * Database trim threshold: once more than 50 rows exist, the excess is deleted from the
         * front of the list.
         */
        private const val MAX_SAVED_SIZE = 50
        private const val SIZE_FOR_UI = 10
    }

    private val newsList = mutableListOf<News>()
    private val unreadNewsList = mutableListOf<News>()
    /**
     * First is whether the last load failed; second is its error text, which is not null whenever
     * first is true.
     */
    private var wasError: Pair<Boolean, String?> = Pair(false, null)

    private suspend fun loadNews() {
        val result = restApi.getNews()
        newsList.clear()
        unreadNewsList.clear()
        result.isSuccess {
            processSuccessResult(it.items)
            wasError = Pair(false, null)
        }.isFailure {
            processFailureResult()
            // A null error string becomes empty, so the non-null assertions in getNews and
            // getUnreadNews hold.
            wasError = Pair(true, it.errorStr?: "")
        }
    }

    private fun processSuccessResult(restResult: List<NewsDto>) {
        val newNewsList = handleLists(restResult)
        newsList.addAll(newNewsList)
        unreadNewsList.addAll(newsList.filter { !it.isRead })
    }

    /**
     * Map dtos to dbos and insert in db if there aren't same
     * @param dtoList news from api
     * @return list of news for ui
     */
    private fun handleLists(dtoList: List<NewsDto>): List<News> {
        val dboList = mapper.dtoListToDboList(dtoList)

        dboList.reversed().forEach {

            // Titles act as the duplicate key, so an item whose title is already stored is
            // skipped.
            if (!newsDb.isExists(it.title))
                newsDb.addNews(it)

        }

        val freshList = newsDb.getNewsList()

        if(freshList.size > MAX_SAVED_SIZE) deleteRedundantElements(freshList)
        return checkSizeAndReverse(freshList)
    }

    /**
     * If news list is longer than [MAX_SAVED_SIZE]
     * delete oldest news
     * @param dboList list of news from db
     */
    private fun deleteRedundantElements(dboList: List<NewsDbo>) {
        // Example: 53 rows gives subList(0, 3), removing the first three rows.
        val deleteList = dboList.subList(0, (dboList.size - MAX_SAVED_SIZE))
        newsDb.deleteNews(deleteList)
    }

    private fun processFailureResult() {
        val dbNewsList = checkSizeAndReverse(newsDb.getNewsList())
        newsList.addAll(dbNewsList)
        unreadNewsList.addAll(
            newsList.filter { !it.isRead }
        )
    }

    /**
     * Example: 15 rows keeps indices 5 to 14, then reverses them so row 14 comes first.
     */
    private fun checkSizeAndReverse(dbList: List<NewsDbo>): List<News>{
        return mapper.dboListToNewsList(
            /**
             * If news list is longer than [SIZE_FOR_UI] show last [SIZE_FOR_UI] news items
             */
            if(dbList.size > SIZE_FOR_UI) dbList.subList(dbList.size - SIZE_FOR_UI, dbList.size )
            else dbList
        ).reversed()
    }

    override suspend fun getNews(): NewsResult {
        // Reloads when the cache is empty or the last load failed, so an empty successful response
        // triggers a reload on every call.
        if(newsList.isEmpty() || wasError.first) loadNews()
        // Copies are handed out, since a retry after an error clears and refills these lists.
        return if(wasError.first) NewsResult.Error(wasError.second!!, newsList.toList())
            else NewsResult.Success(newsList.toList())
    }

    override suspend fun getUnreadNews(): NewsResult {
        if(newsList.isEmpty() || wasError.first) loadNews()
        return if(wasError.first) NewsResult.Error(wasError.second!!, unreadNewsList.toList())
            else NewsResult.Success(unreadNewsList.toList())
    }

    override suspend fun markAsRead(news: News) {
        news.isRead = true
        newsDb.updateNews(mapper.newsToDbo(news))
        // Matches by title, the same key used to skip duplicates on insert.
        unreadNewsList.removeIf { it.title == news.title }
    }

}
