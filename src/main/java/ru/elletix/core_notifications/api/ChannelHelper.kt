/*
 * Declares the operations on notification channels: setup, a per-type enabled check and opening
 * the settings screens.
 */
package ru.elletix.core_notifications.api

import ru.elletix.core_notifications.feature.model.TypeNotifications

interface ChannelHelper {
    fun init()
    fun isEnableNotification(type: TypeNotifications): Boolean
    fun openAllChannelsSettings()
    fun openChannelSettings(type: TypeNotifications)
}
