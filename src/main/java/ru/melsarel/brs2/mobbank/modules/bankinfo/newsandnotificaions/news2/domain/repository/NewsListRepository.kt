/*
 * Contract for loading news items, either fresh or from storage, marking one or all of them read,
 * and counting unread ones, all as Rx types.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem

interface NewsListRepository {

    fun load(reload: Boolean): Single<List<NewsListItem>>

    fun loadStored(): Single<List<NewsListItem>>

    fun markAsRead(id: String): Completable

    fun markAllAsRead(): Completable

    fun getUnreadCount(): Single<Int>

}
