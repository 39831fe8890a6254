/*
 * Binds the feature's helper and repository interfaces to their implementations and re-provides
 * the chat-state flow. Each @Binds entry is Singleton-scoped, which matches the component's scope,
 * so the graph holds one instance of each implementation for its lifetime. Dagger builds those
 * implementations through their own injectable constructors.
 */
package ru.elletix.core_notifications.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import presenter.RsbPushHelperImpl
import ru.elletix.core_notifications.api.ChannelHelper
import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.core_notifications.api.RsbPushHelper
import ru.elletix.core_notifications.feature.domain.NotificationsRepository
import ru.elletix.core_notifications.feature.presenter.ChannelHelperImpl
import ru.elletix.core_notifications.feature.presenter.NotificationHelperImpl
import ru.elletix.core_notifications.feature.repository.NotificationsRepositoryImpl

@Module

abstract class NotificationsModule {
    companion object {
        // Exposes the qualified chat state flow from the dependencies without the qualifier
        @Provides
        fun isChatOpenedState(@ChatState state: StateFlow<Boolean>): StateFlow<Boolean> {
            return state
        }
    }

    @Singleton
    @Binds
    abstract fun bindRsbPushHelper(helper: RsbPushHelperImpl): RsbPushHelper
    @Singleton
    @Binds
    abstract fun bindNotificationsRepository(rep: NotificationsRepositoryImpl): NotificationsRepository

    @Singleton
    @Binds
    abstract fun bindNotificationHelper(helper: NotificationHelperImpl): NotificationHelper

    @Singleton
    @Binds
    abstract fun bindChannelHelper(helper: ChannelHelperImpl): ChannelHelper
}
