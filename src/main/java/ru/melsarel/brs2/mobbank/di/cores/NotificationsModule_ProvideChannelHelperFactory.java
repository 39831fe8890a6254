/*
 * Derives a ChannelHelper from a NotificationsApi read from a provider, through
 * NotificationsModule.provideChannelHelper, and refuses a null result.
 * NotificationsModule_ProvideNotificationsHelperFactory takes the same NotificationsApi input, so
 * both helpers come from that one type.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.core_notifications.api.ChannelHelper;
import ru.elletix.core_notifications.api.NotificationsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideChannelHelperFactory implements Factory<ChannelHelper> {
  private final NotificationsModule module;

  /**
   * Read on every get(), so whether helpers share one NotificationsApi depends on this provider,
   * not on this class.
   */
  private final Provider<NotificationsApi> notificationsApiProvider;

  public NotificationsModule_ProvideChannelHelperFactory(NotificationsModule module,
      Provider<NotificationsApi> notificationsApiProvider) {
    this.module = module;
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public ChannelHelper get() {
    // Each call runs the module method again; no ChannelHelper is retained.
    return provideChannelHelper(module, notificationsApiProvider.get());
  }

  public static NotificationsModule_ProvideChannelHelperFactory create(NotificationsModule module,
      javax.inject.Provider<NotificationsApi> notificationsApiProvider) {
    return new NotificationsModule_ProvideChannelHelperFactory(module, Providers.asDaggerProvider(notificationsApiProvider));
  }

  public static NotificationsModule_ProvideChannelHelperFactory create(NotificationsModule module,
      Provider<NotificationsApi> notificationsApiProvider) {
    return new NotificationsModule_ProvideChannelHelperFactory(module, notificationsApiProvider);
  }

  public static ChannelHelper provideChannelHelper(NotificationsModule instance,
      NotificationsApi notificationsApi) {
    // A null from provideChannelHelper raises NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelHelper(notificationsApi));
  }
}
