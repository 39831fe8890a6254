/*
 * Gathers a Context, a DatabaseApi and a ChatApi source into NotificationsDependencies via
 * NotificationsModule.provideNotificationsDependencies. Context and DatabaseApi are resolved on
 * every get(), while the ChatApi provider is passed through unresolved. ChatApi is therefore only
 * obtained if the module, or the object it returns, calls get() on that provider later. The result
 * feeds NotificationsModule_ProvideNotificationsApiFactory.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.core_notifications.feature.di.NotificationsDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideNotificationsDependenciesFactory implements Factory<NotificationsDependencies> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> dbProvider;

  /**
   * Never read in this class; it is forwarded as a provider, so building NotificationsDependencies
   * does not require a ChatApi to exist yet.
   */
  private final Provider<ChatApi> chatApiProvider;

  public NotificationsModule_ProvideNotificationsDependenciesFactory(NotificationsModule module,
      Provider<Context> contextProvider, Provider<DatabaseApi> dbProvider,
      Provider<ChatApi> chatApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public NotificationsDependencies get() {
    // Context is read before the database, left to right, while chatApiProvider is passed as is.
    return provideNotificationsDependencies(module, contextProvider.get(), dbProvider.get(), chatApiProvider);
  }

  public static NotificationsModule_ProvideNotificationsDependenciesFactory create(
      NotificationsModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<ChatApi> chatApiProvider) {
    return new NotificationsModule_ProvideNotificationsDependenciesFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(chatApiProvider));
  }

  public static NotificationsModule_ProvideNotificationsDependenciesFactory create(
      NotificationsModule module, Provider<Context> contextProvider,
      Provider<DatabaseApi> dbProvider, Provider<ChatApi> chatApiProvider) {
    return new NotificationsModule_ProvideNotificationsDependenciesFactory(module, contextProvider, dbProvider, chatApiProvider);
  }

  /**
   * dbProvider here is a resolved DatabaseApi despite its name, and chatApiProvider stays a
   * provider.
   */
  public static NotificationsDependencies provideNotificationsDependencies(NotificationsModule instance,
      Context context, DatabaseApi dbProvider,
      javax.inject.Provider<ChatApi> chatApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsDependencies(context, dbProvider, chatApiProvider));
  }
}
