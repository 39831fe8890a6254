/*
 * Turns the server news list into domain items. It drops entries that fail validation, numbers the
 * rest by position and marks each one unread.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.model

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem
import java.util.Date

/**
 * NewsListDto --> List<NewsListItem>
 */
fun NewsListDto.toDomain(): List<NewsListItem> {
    // Indices count only valid items: for valid, invalid, valid the orders are 0 and 1. A null
    // list gives an empty result.
    return this
        .items
        ?.filter { it.isValid() }
        ?.mapIndexed { i, item -> item.toDomain(i) }
        ?: listOf()
}

/**
 * NewsListItemDto --> NewsListItem
 */
fun NewsListItemDto.toDomain(i: Int) =
    NewsListItem(
        id ?: "",
        date ?: Date(0),
        text ?: "",
        isNotification ?: false, false,
        i
    )
