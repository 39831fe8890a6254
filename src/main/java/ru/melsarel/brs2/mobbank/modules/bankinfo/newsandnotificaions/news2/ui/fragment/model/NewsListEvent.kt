/*
 * Sealed set of one-shot news-list events: all items read, one given item read, or one given item
 * to show.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.model

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem

sealed class NewsListEvent {
    object AllWasRead : NewsListEvent()

    data class ItemWasRead(val item: NewsListItem) : NewsListEvent()

    data class ShowItem(val item: NewsListItem) : NewsListEvent()
}
