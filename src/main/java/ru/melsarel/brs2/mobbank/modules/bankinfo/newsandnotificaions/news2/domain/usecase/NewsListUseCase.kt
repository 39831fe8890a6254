/*
 * Thin facade the view model calls, forwarding each call to an injected interactor that is invoked
 * as a function. load passes the reload flag through, markAsRead passes the whole item, and
 * markAllAsRead takes no arguments. No threading or error handling happens here; callers subscribe
 * and pick the scheduler.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.LoadNewsList
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.MarkAllNewsItemsAsRead
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.MarkNewsItemAsRead
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem

class NewsListUseCase(
    private val loadNewsList: LoadNewsList,
    private val markNewsItemAsRead: MarkNewsItemAsRead,
    private val markAllNewsItemsAsRead: MarkAllNewsItemsAsRead
) {

    fun load(reload: Boolean): Single<List<NewsListItem>> = loadNewsList(reload)

    fun markAsRead(newsListItem: NewsListItem): Completable = markNewsItemAsRead(newsListItem)

    fun markAllAsRead(): Completable = markAllNewsItemsAsRead()

}
