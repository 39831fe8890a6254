/*
 * Declares the storage contract for news list items: reactive loading and saving of a whole list,
 * and marking one or all items as read.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem

interface NewsListDao {

    fun load(): Single<List<NewsListItem>>

    fun save(items: List<NewsListItem>): Single<List<NewsListItem>>

    fun markAsRead(id: String): Completable

    fun markAllAsRead(): Completable
}
