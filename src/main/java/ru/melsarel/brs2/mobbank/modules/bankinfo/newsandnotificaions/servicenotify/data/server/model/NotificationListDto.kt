/*
 * Server response wrapper typed as an item list of notification DTOs.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ItemList

class NotificationListDto : ItemList<NotificationListItemDto>()
