/*
 * Holds the news network and storage dependencies and a BehaviorSubject of news data events, which
 * RxJava replays to each new subscriber.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.news

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankinfo.news.domain.NewsItem
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState

import rx.subjects.BehaviorSubject

class NewsDataManager(
        private var newsApi: NewsApi,
        private var newsDao: NewsDao
) {
    /**
     * Seeded with an UNKNOWN event stamped at construction time, so a subscriber always receives a
     * state.
     */
    private val newsSubject: BehaviorSubject<DataEvent<List<NewsItem>>>
            = BehaviorSubject.create(DataEvent(DataState.UNKNOWN, now()))
}
