/*
 * Builds and caches one process-wide Dagger graph for the notifications feature from the supplied
 * dependencies, and exposes its database, preferences, push handler, helper and chat-state flow.
 * The companion creates the component lazily on the first get call, and later calls return that
 * same instance while ignoring the dependencies they pass.
 */
package ru.elletix.core_notifications.feature.di

import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.core_notifications.api.NotificationsApi
import ru.elletix.core_notifications.feature.ui.NotificationsActivity
import ru.elletix.core_notifications.utils.SipPushHandler
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.PushNotificationDb

@Singleton
@Component(modules = [NotificationsModule::class], dependencies = [NotificationsDependencies::class])
interface NotificationsComponent : NotificationsApi {

    val notificationDb: PushNotificationDb
    val prefsManager: PrefsManager

    val sipPushHandler: SipPushHandler

    val notificationHelper: NotificationHelper

    fun inject(activity: NotificationsActivity)
    @ChatState
    val isChatOpenedState: StateFlow<Boolean>

    companion object {

        // Volatile so that a component written inside the lock is seen by threads that read it
        // outside the lock.
        @Volatile
        internal var notificationsComponent: NotificationsComponent? = null
            private set

        // Returns null until getComponent has built the graph once.
        fun getNotificationsComponent(): NotificationsComponent? = notificationsComponent

        fun get(
            notificationsDependencies: NotificationsDependencies,
        ): NotificationsApi {
            return getComponent(notificationsDependencies)
        }

        internal fun getComponent(
            notificationsDependencies: NotificationsDependencies,
        ): NotificationsComponent {
            return notificationsComponent ?: synchronized(NotificationsComponent::class.java) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one component.
                notificationsComponent ?: DaggerNotificationsComponent
                    .builder()
                    .notificationsDependencies(notificationsDependencies)
                    .build()
                    .also { notificationsComponent = it }
            }
        }
    }
}
