package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.model

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem

/**
 * NewsListItem --> NewsListItemData
 */
fun NewsListItem.toData(login: String) =
    NewsListItemData(
        id, date, text, isNotification, isRead, serverOrder, login
    )

/**
 * NewsListItemData --> NewsListItem
 */
fun NewsListItemData.toDomain() =
    NewsListItem(
        id, date, text, isNotification, isRead, serverOrder
    )
