/*
 * Wires the notification pipeline. Two mappers, each built on EventManager, are injected into
 * LiteNotificationDispatcher, which is exposed only as the NotificationDispatcher interface.
 * NotificationGenerator and ImageDownloaderRepo are combined into NewPushMessageNotifier. None of
 * these providers is scoped, so every injection point receives a fresh instance, including fresh
 * mappers and generators inside each dispatcher or notifier.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.LiteNotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.local.AudioPushDataStorage

import dagger.Module
import dagger.Provides

@Module
class NotificationModule {

    @Provides
    fun provideBundleMapper(eventManager: EventManager): BundleToNotificationMapper {
        return BundleToNotificationMapper(eventManager)
    }

    @Provides
    fun provideNotificationGenerator(context: Context): NotificationGenerator {
        return NotificationGenerator(context)
    }

    /**
     * The two mapper arguments come from provideBundleMapper and providePushMessagesMapper in this
     * module. Context, settings, configuration and audio storage must be bound elsewhere in the
     * component.
     */
    @Provides
    fun provideNotificationDispatcher(context: Context,
                                      pushSettingsManager: PushSettingsManager,
                                      bundleMapper: BundleToNotificationMapper,
                                      pushMessagesMapper: PushMessagesToNotificationMapper,
                                      configuration: Configuration,
                                      networkConfiguration: NetworkConfiguration,
                                      audioPushDataStorage: AudioPushDataStorage
    ): NotificationDispatcher {
        return LiteNotificationDispatcher(context, pushSettingsManager, bundleMapper, pushMessagesMapper, configuration, networkConfiguration, audioPushDataStorage)
    }

    @Provides
    fun providePushMessagesMapper(eventManager: EventManager): PushMessagesToNotificationMapper {
        return PushMessagesToNotificationMapper(eventManager)
    }

    /**
     * Because provideNotificationGenerator is unscoped, each notifier built here gets its own
     * NotificationGenerator rather than a shared one.
     */
    @Provides
    fun provideNewPushMessageNotifier(
        context: Context,
        notificationGenerator: NotificationGenerator,
        imageDownloaderRepo: ImageDownloaderRepo
    ): NewPushMessageNotifier {
        return NewPushMessageNotifier(context, notificationGenerator, imageDownloaderRepo)
    }
}
