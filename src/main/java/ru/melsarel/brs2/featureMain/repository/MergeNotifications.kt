/*
 * Compares incoming notifications with the stored copies to decide which ones to show. It also
 * counts the user's entries after a notification was cancelled, then writes the updated store back
 * and always returns Success.
 */
package ru.melsarel.brs2.featureMain.repository

import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.featureMain.model.mapper.toDBO
import ru.melsarel.brs2.rest_api.RequestResult

internal suspend fun MyBankRepositoryImpl.mergeNotifications(
    save: List<NotificationModel>
): RequestResult<List<NotificationModel>> {
    // If nothing is stored yet, the incoming list itself seeds the cache, so every notification
    // matches an entry and isVisible decides if it is shown.
    val cash = notificationBannersDb.getSavedNotifications()
        .ifEmpty { save.map { it.toDBO() } }
        .toMutableList()

    val notifications = mutableListOf<NotificationModel>()
    for (notify in save) {
        var hasCash = false
        for (cas in cash) {
            if (notify.id == cas.id) {
                hasCash = true

                // Изменяем количество заходов после отмены
                val session = sessionManager.getSession()?.sessionToken ?: ""
                // Only cancelled entries with a running count are advanced, once per new session
                // token (empty when there is no session). For example, a count of 6 in a new
                // session becomes 7 and resets to 0.
                if (cas.cancelNumber != 0 && cas.entersAfterCancel != 0 && cas.session != session) {
                    cas.entersAfterCancel++
                    if (cas.entersAfterCancel > 6) cas.entersAfterCancel = 0
                    cas.session = session
                }

                if (cas.isVisible()) notifications.add(notify)
                break
            }
        }
        // An unknown id is added to the cache and shown at once.
        if (!hasCash) {
            cash.add(notify.toDBO())
            notifications.add(notify)
        }
    }

    // Cached entries missing from the incoming list stay stored.
    notificationBannersDb.saveNotifications(cash)
    return RequestResult.Success(notifications)
}
