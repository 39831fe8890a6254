/*
 * Closed set of news-list screen states. Only ShowData carries items and only Error carries
 * ErrorData, so a when over this type can cover every case without an else branch.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.model

import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem

sealed class NewsListViewState{
    object Loading : NewsListViewState()
    object Refreshing : NewsListViewState()
    class ShowData(val items: List<NewsListItem>) : NewsListViewState()
    class Error(val errorData: ErrorData) : NewsListViewState()
    object ShowEmptyData : NewsListViewState()
    object Exit : NewsListViewState()
}
