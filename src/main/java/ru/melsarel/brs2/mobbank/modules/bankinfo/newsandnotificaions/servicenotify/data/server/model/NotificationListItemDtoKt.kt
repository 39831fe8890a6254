/*
 * Converts server notification DTOs into domain items.
 */
@file:JvmName("NotificationListItemDtoKt")

package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.model

import java.util.Date

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.model.NotificationListItem

/**
 * The fallbacks (empty strings, and the current time as the start date) are not reached through
 * the list conversion below, because it maps only items that pass isValid.
 */
fun NotificationListItemDto.toDomain(): NotificationListItem = NotificationListItem(
    id = getId().orEmpty(),
    message = getContent().orEmpty(),
    startDate = getStartDate() ?: Date(),
    endDate = getEndDate()
)

/**
 * A null items list becomes an empty list, and invalid entries are dropped rather than failing the
 * whole list.
 */
fun NotificationListDto.toDomain(): List<NotificationListItem> = items
    ?.filter { it.isValid() }
    ?.map { it.toDomain() }
    ?: emptyList()
