/*
 * Assembles SipDependencies from five collaborators by resolving each provider and passing the
 * instances to SipModule.provideSipDependencies. The five are network, SIP navigation, the Android
 * Application, the database and notifications. The factory only stores its module and providers,
 * so all five are resolved on every get(). The module's result is checked for null before it is
 * returned. The navigation input has the same type that SipModule_ProvideSipNavDependenciesFactory
 * in this package produces.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.core_notifications.api.NotificationsApi;
import ru.elletix.feature_sip.feature.di.SipDependencies;
import ru.elletix.feature_sip.feature.navigation.SipNavDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SipModule_ProvideSipDependenciesFactory implements Factory<SipDependencies> {
  private final SipModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<SipNavDependencies> navigationProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<NotificationsApi> notificationProvider;

  public SipModule_ProvideSipDependenciesFactory(SipModule module,
      Provider<NetworkApi> networkApiProvider, Provider<SipNavDependencies> navigationProvider,
      Provider<Application> applicationProvider, Provider<DatabaseApi> dbProvider,
      Provider<NotificationsApi> notificationProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public SipDependencies get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order network,
    // navigation, application, database, notifications. If one throws, the later ones are not
    // called and the module method is never reached.
    return provideSipDependencies(module, networkApiProvider.get(), navigationProvider.get(), applicationProvider.get(), dbProvider.get(), notificationProvider.get());
  }

  public static SipModule_ProvideSipDependenciesFactory create(SipModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<SipNavDependencies> navigationProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<NotificationsApi> notificationProvider) {
    // Each of the five javax.inject providers is wrapped separately with
    // Providers.asDaggerProvider, keeping the same parameter order as the constructor.
    return new SipModule_ProvideSipDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(notificationProvider));
  }

  public static SipDependencies provideSipDependencies(SipModule instance, NetworkApi networkApi,
      SipNavDependencies navDependencies, Application application, DatabaseApi databaseApi,
      NotificationsApi notificationsApi) {
    // Static, so a caller that already holds the instances can get the same result without a
    // factory. Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSipDependencies(networkApi, navDependencies, application, databaseApi, notificationsApi));
  }

  public static SipModule_ProvideSipDependenciesFactory create(SipModule module,
      Provider<NetworkApi> networkApiProvider, Provider<SipNavDependencies> navigationProvider,
      Provider<Application> applicationProvider, Provider<DatabaseApi> dbProvider,
      Provider<NotificationsApi> notificationProvider) {
    return new SipModule_ProvideSipDependenciesFactory(module, networkApiProvider, navigationProvider, applicationProvider, dbProvider, notificationProvider);
  }
}
