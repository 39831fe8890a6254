/*
 * Provides the notifications core and its helpers. NotificationsDependencies is filled from the
 * Context, the database core and the chat feature, then handed to
 * NotificationsComponentHolder.getComponent. The resulting NotificationsApi supplies ChannelHelper
 * and NotificationHelper. Chat is reached through a Provider, so ChatApi is fetched only when the
 * open-chat state is asked for.
 */
package ru.melsarel.brs2.mobbank.di.cores

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow
import ru.elletix.core_notifications.api.ChannelHelper
import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.core_notifications.api.NotificationsApi
import ru.elletix.core_notifications.feature.di.NotificationsComponentHolder
import ru.elletix.core_notifications.feature.di.NotificationsDependencies
import ru.elletix.core_notifications.utils.SipPushHandler
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.PushNotificationDb
import ru.melsarel.brs2.feature_chat.api.ChatApi

@Module
class NotificationsModule {

    @Provides
    fun provideChannelHelper(notificationsApi: NotificationsApi): ChannelHelper {
        return notificationsApi.channelHelper()
    }

    @Provides
    fun provideNotificationsApi(notificationsDependencies: NotificationsDependencies): NotificationsApi {
        return NotificationsComponentHolder.getComponent(notificationsDependencies)
    }

    @Provides
    fun provideNotificationsHelper(notificationsApi: NotificationsApi): NotificationHelper {
        return notificationsApi.notificationHelper()
    }

    @Provides
    fun provideNotificationsDependencies(
        context: Context,
        db: DatabaseApi,
        chatApi: Provider<ChatApi>
    ): NotificationsDependencies {
        return object : NotificationsDependencies {
            override val context: Context = context

            override fun sipPushHandler(): SipPushHandler {
                // The injected Context must also implement SipPushHandler; otherwise this cast
                // throws ClassCastException when the method is called.
                return context as SipPushHandler
            }

            override fun database(): PushNotificationDb {
                return db.pushNotificationDb()
            }

            override fun prefsManager(): PrefsManager {
                return db.prefsManager()
            }

            override fun isChatOpenedState(): StateFlow<Boolean> {
                // Calls chatApi.get() on each invocation, so the chat feature is resolved at the
                // moment the notifications core reads whether a chat is open.
                return chatApi.get().chatViewModelApi().isChatOpenedState()
            }
        }
    }
}
