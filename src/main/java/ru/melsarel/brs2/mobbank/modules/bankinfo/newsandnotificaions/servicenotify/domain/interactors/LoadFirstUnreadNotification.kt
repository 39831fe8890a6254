/*
 * Use case that returns the first unread notification by delegating to the repository and logging
 * the call.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.interactors

import io.reactivex.Single

import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.model.NotificationListItem
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.repository.NotificationListRepository

class LoadFirstUnreadNotification(
    private val repository: NotificationListRepository
) {

    private val logger = LoggerFactory.createLogger(5, "NOTIFY_UC_LOAD")

    /**
     * Emits NotificationListItem.NULL when there is no unread notification.
     */
    operator fun invoke(): Single<NotificationListItem> = run {
        logger.d("LoadFirstUnreadNotification()")
        // Choosing the first unread item and falling back to NULL both happen in the repository;
        // this class adds no filtering of its own.
        repository.loadFirstUnreadNotification()
    }

}
