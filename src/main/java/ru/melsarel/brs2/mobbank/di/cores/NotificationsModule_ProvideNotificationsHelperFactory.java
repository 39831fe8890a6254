/*
 * Produces a NotificationHelper from a NotificationsApi supplied by a provider, through
 * NotificationsModule.provideNotificationsHelper, and throws if the module returns null. It
 * mirrors NotificationsModule_ProvideChannelHelperFactory and consumes the same NotificationsApi
 * type.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.core_notifications.api.NotificationHelper;
import ru.elletix.core_notifications.api.NotificationsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideNotificationsHelperFactory implements Factory<NotificationHelper> {
  private final NotificationsModule module;

  /**
   * Read afresh on every get(), so whether the NotificationsApi is shared is decided by whoever
   * supplies this provider.
   */
  private final Provider<NotificationsApi> notificationsApiProvider;

  public NotificationsModule_ProvideNotificationsHelperFactory(NotificationsModule module,
      Provider<NotificationsApi> notificationsApiProvider) {
    this.module = module;
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public NotificationHelper get() {
    // No NotificationHelper is kept; each call goes back through the module.
    return provideNotificationsHelper(module, notificationsApiProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsHelperFactory create(
      NotificationsModule module,
      javax.inject.Provider<NotificationsApi> notificationsApiProvider) {
    // Adapts the javax.inject provider so both overloads reach the same constructor.
    return new NotificationsModule_ProvideNotificationsHelperFactory(module, Providers.asDaggerProvider(notificationsApiProvider));
  }

  public static NotificationsModule_ProvideNotificationsHelperFactory create(
      NotificationsModule module, Provider<NotificationsApi> notificationsApiProvider) {
    return new NotificationsModule_ProvideNotificationsHelperFactory(module, notificationsApiProvider);
  }

  public static NotificationHelper provideNotificationsHelper(NotificationsModule instance,
      NotificationsApi notificationsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsHelper(notificationsApi));
  }
}
