/*
 * Stores push notifications through one DAO, with saves of one or many, batch updates, reads of
 * all or a slice, and a read of the ones the DAO treats as not yet read. No filtering or ordering
 * is done here.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.PushNotificationDb
import ru.melsarel.brs2.core_db.dao.PushNotificationDao
import ru.melsarel.brs2.core_db.model.push_notification.PushNotificationDBO

class PushNotificationDbImpl @Inject constructor(
    private val pushNotificationDao: PushNotificationDao
) : PushNotificationDb {
    override fun addPushNotification(notification: PushNotificationDBO) {
        pushNotificationDao.savePushNotification(notification)
    }

    override fun addPushNotifications(notifications: List<PushNotificationDBO>) {
        pushNotificationDao.savePushNotifications(notifications)
    }

    override fun updatePushNotifications(notifications: List<PushNotificationDBO>) {
        pushNotificationDao.updatePushNotifications(notifications)
    }

    override fun getAllPushNotifications(): List<PushNotificationDBO> {
        // This returns every stored notification and has no paging.
        return pushNotificationDao.getPushNotifications()
    }

    override fun getAllPushNotifications(offset: Int, size: Int): List<PushNotificationDBO> {
        // offset and size are passed to the DAO unchanged, so their meaning and any bounds checks
        // belong to its query.
        return pushNotificationDao.getPushNotifications(offset, size)
    }

    override fun getOnlyNotReadingPushNotifications(): List<PushNotificationDBO> {
        return pushNotificationDao.getOnlyNotReadingPushNotifications()
    }

    /**
     * clear() has an expression body, so it returns what the DAO's clear returns.
     */
    override fun clear() = pushNotificationDao.clear()
}
