/*
 * Builds the NotificationDispatcher through NotificationModule.provideNotificationDispatcher from
 * seven inputs: an Android Context, the PushSettingsManager, a Bundle mapper, a push-messages
 * mapper, the general and network configurations, and the AudioPushDataStorage. The factory keeps
 * one provider per input and resolves them only when get() runs, in parameter order, so nothing is
 * built at create time. A null dispatcher from the module raises an exception instead of being
 * returned. The static provideNotificationDispatcher makes the same call and check for callers
 * that already hold every value.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper;
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.local.AudioPushDataStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped. Because this class stores no result,
 * each get() yields whatever the module builds on that call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationModule_ProvideNotificationDispatcherFactory implements Factory<NotificationDispatcher> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushSettingsManager> pushSettingsManagerProvider;

  /**
   * Its type matches what NotificationModule_ProvideBundleMapperFactory returns.
   */
  private final Provider<BundleToNotificationMapper> bundleMapperProvider;

  private final Provider<PushMessagesToNotificationMapper> pushMessagesMapperProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<AudioPushDataStorage> audioPushDataStorageProvider;

  /**
   * Private; create is the only way to build one, and all eight fields are final.
   */
  private NotificationModule_ProvideNotificationDispatcherFactory(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<BundleToNotificationMapper> bundleMapperProvider,
      Provider<PushMessagesToNotificationMapper> pushMessagesMapperProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AudioPushDataStorage> audioPushDataStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushSettingsManagerProvider = pushSettingsManagerProvider;
    this.bundleMapperProvider = bundleMapperProvider;
    this.pushMessagesMapperProvider = pushMessagesMapperProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.audioPushDataStorageProvider = audioPushDataStorageProvider;
  }

  @Override
  public NotificationDispatcher get() {
    // All seven argument types differ, so a reordered argument fails to compile. Each provider is
    // invoked exactly once per get(), so a provider that builds a new value each time gives every
    // dispatcher its own instance.
    return Preconditions.checkNotNullFromProvides(
        module.provideNotificationDispatcher(
            contextProvider.get(),
            pushSettingsManagerProvider.get(),
            bundleMapperProvider.get(),
            pushMessagesMapperProvider.get(),
            configurationProvider.get(),
            networkConfigurationProvider.get(),
            audioPushDataStorageProvider.get()));
  }

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public static NotificationModule_ProvideNotificationDispatcherFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<PushSettingsManager> pushSettingsManagerProvider,
      Provider<BundleToNotificationMapper> bundleMapperProvider,
      Provider<PushMessagesToNotificationMapper> pushMessagesMapperProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AudioPushDataStorage> audioPushDataStorageProvider) {
    return new NotificationModule_ProvideNotificationDispatcherFactory(module, contextProvider, pushSettingsManagerProvider, bundleMapperProvider, pushMessagesMapperProvider, configurationProvider, networkConfigurationProvider, audioPushDataStorageProvider);
  }

  public static NotificationDispatcher provideNotificationDispatcher(NotificationModule instance,
      Context context, PushSettingsManager pushSettingsManager,
      BundleToNotificationMapper bundleMapper, PushMessagesToNotificationMapper pushMessagesMapper,
      Configuration configuration, NetworkConfiguration networkConfiguration,
      AudioPushDataStorage audioPushDataStorage) {
    // Applies the same non-null rule as get() to values supplied by the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationDispatcher(context, pushSettingsManager, bundleMapper, pushMessagesMapper, configuration, networkConfiguration, audioPushDataStorage));
  }
}
