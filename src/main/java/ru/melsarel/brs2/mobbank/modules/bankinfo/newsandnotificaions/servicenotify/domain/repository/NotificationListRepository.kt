package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.model.NotificationListItem

interface NotificationListRepository {

    /**
     * Emits exactly one item or an error, since a Single cannot complete empty.
     */
    fun loadFirstUnreadNotification(): Single<NotificationListItem>

    /**
     * Пометить уведомление с идентификатором [id] как прочитанное.
     */

    fun markAsRead(id: String): Completable

    /**
     * Пометить уведомления с идентификаторами [ids] как прочитанное.
     */
    fun markAsRead(ids: List<String>): Completable

}
