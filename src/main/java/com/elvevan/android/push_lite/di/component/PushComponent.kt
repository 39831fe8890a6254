/*
 * Declares the push-handling Dagger graph, which adds notification and handler modules on top of
 * the library component. It can use only what LibComponent exposes through provision methods. Its
 * own PushScope bindings live as long as the single instance the injector caches.
 */
package com.elvevan.android.push_lite.di.component

import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.PushSenderWorker
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.NotificationModule
import com.elvevan.android.push_lite.di.scope.PushScope
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper
import com.elvevan.android.push_lite.processing.PushReceivedWorker
import com.elvevan.android.push_lite.processing.TechPushWorker
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.voicepush.VoicePushAudioMessageWorker
import com.elvevan.android.push_lite.voicepush.VoicePushEventWorker
import dagger.Component

/**
 * PushScope must differ from LibComponent's Singleton, because Dagger forbids a dependent
 * component from sharing its dependency's scope.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PushScope
@Component(
        dependencies = [LibComponent::class],
        modules = [NotificationModule::class, HandlerModule::class]
)
interface PushComponent {
    /**
     * Members injection for the push workers and helpers; Dagger chooses the overload by the
     * static type of the argument.
     */
    fun inject(worker: PushReceivedWorker)
    fun inject(worker: PushSenderWorker)
    fun inject(worker: TechPushWorker)
    fun inject(worker: VoicePushEventWorker)
    fun inject(voicePushAudioMessageWorker: VoicePushAudioMessageWorker)
    fun inject(service: PushSettingsManager)
    fun inject(proxyDispatcher: LiteProxyDispatcher)
    fun notificationMapper(): BundleToNotificationMapper
    fun notificationGenerator(): NotificationGenerator
    fun notificationDispatcher(): NotificationDispatcher
    fun newPushMessageNotifier(): NewPushMessageNotifier
    /**
     * These re-expose LibComponent's configurations, so holders of this component can read them
     * without the library component.
     */
    fun configuration(): Configuration
    fun networkConConfiguration(): NetworkConfiguration
}
