/*
 * Builds a NotificationsApi from NotificationsDependencies via
 * NotificationsModule.provideNotificationsApi, reading the dependencies from a provider each time.
 * Its input is the type NotificationsModule_ProvideNotificationsDependenciesFactory produces. Its
 * output is what the ChannelHelper and NotificationHelper factories consume, which places it in
 * the middle of that chain.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.core_notifications.api.NotificationsApi;
import ru.elletix.core_notifications.feature.di.NotificationsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final NotificationsModule module;

  /**
   * Holds the Dagger Provider form, whichever create overload was used.
   */
  private final Provider<NotificationsDependencies> notificationsDependenciesProvider;

  public NotificationsModule_ProvideNotificationsApiFactory(NotificationsModule module,
      Provider<NotificationsDependencies> notificationsDependenciesProvider) {
    this.module = module;
    this.notificationsDependenciesProvider = notificationsDependenciesProvider;
  }

  @Override
  public NotificationsApi get() {
    // A second get() makes a second module call; this class does not cache the NotificationsApi.
    return provideNotificationsApi(module, notificationsDependenciesProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsApiFactory create(
      NotificationsModule module,
      javax.inject.Provider<NotificationsDependencies> notificationsDependenciesProvider) {
    // asDaggerProvider adapts the javax.inject provider to the field's type.
    return new NotificationsModule_ProvideNotificationsApiFactory(module, Providers.asDaggerProvider(notificationsDependenciesProvider));
  }

  public static NotificationsModule_ProvideNotificationsApiFactory create(
      NotificationsModule module,
      Provider<NotificationsDependencies> notificationsDependenciesProvider) {
    return new NotificationsModule_ProvideNotificationsApiFactory(module, notificationsDependenciesProvider);
  }

  public static NotificationsApi provideNotificationsApi(NotificationsModule instance,
      NotificationsDependencies notificationsDependencies) {
    // Null from the module becomes a NullPointerException, so the returned value is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(notificationsDependencies));
  }
}
