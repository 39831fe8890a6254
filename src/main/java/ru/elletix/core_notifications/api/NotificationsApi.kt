/*
 * Exposes the three notification helpers of this module through the module-injector API.
 */
package ru.elletix.core_notifications.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface NotificationsApi : BaseAPI {
    fun channelHelper(): ChannelHelper
    fun notificationHelper(): NotificationHelper
    fun rsbPushHelper(): RsbPushHelper
}
