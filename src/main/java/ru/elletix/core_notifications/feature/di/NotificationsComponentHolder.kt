/*
 * Forwards to the component's companion, so callers get the shared cached graph typed only as
 * NotificationsApi.
 */
package ru.elletix.core_notifications.feature.di

import ru.elletix.core_notifications.api.NotificationsApi

object NotificationsComponentHolder {

    fun getComponent(
        notificationsDependencies: NotificationsDependencies,
    ): NotificationsApi {
        return NotificationsComponent.get(notificationsDependencies)
    }
}
