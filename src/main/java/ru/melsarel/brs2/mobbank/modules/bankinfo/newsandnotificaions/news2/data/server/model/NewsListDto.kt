/*
 * Typed list wrapper for the raw news items the server returns.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ItemList

class NewsListDto : ItemList<NewsListItemDto>()
