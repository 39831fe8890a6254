/*
 * Builds MainScreenNotificationsDependencies from a NetworkApi, an AppLinksApi provider and the
 * notifications navigation bundle by calling MainScreenNotificationsModule. get() resolves the
 * network and navigation providers before each call. It hands the app links provider over
 * unresolved, leaving the module to decide when that API is obtained. Nothing is cached, and a
 * null result from the module raises a NullPointerException through Dagger's check.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_main_screen_notifications.feature.di.MainScreenNotificationsDependencies;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory implements Factory<MainScreenNotificationsDependencies> {
  private final MainScreenNotificationsModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<AppLinksApi> appLinksApiProvider;

  /**
   * Navigation bundle for the notifications feature; get() resolves it after the network provider.
   */
  private final Provider<MainScreenNotificationsNavDependencies> navigationProvider;

  public MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory(
      MainScreenNotificationsModule module, Provider<NetworkApi> networkApiProvider,
      Provider<AppLinksApi> appLinksApiProvider,
      Provider<MainScreenNotificationsNavDependencies> navigationProvider) {
    // The module is stored without a null check and reused for every get().
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.appLinksApiProvider = appLinksApiProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public MainScreenNotificationsDependencies get() {
    // Argument order follows the module signature. Network is resolved first, so if
    // networkApiProvider throws, navigationProvider.get() never runs. The app links provider sits
    // between them and is passed as an object.
    return provideMainScreenNotificationsDependencies(module, networkApiProvider.get(), appLinksApiProvider, navigationProvider.get());
  }

  public static MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory create(
      MainScreenNotificationsModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<MainScreenNotificationsNavDependencies> navigationProvider) {
    // Wraps all three javax.inject providers into Dagger's Provider type before storing them.
    return new MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(appLinksApiProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static MainScreenNotificationsDependencies provideMainScreenNotificationsDependencies(
      MainScreenNotificationsModule instance, NetworkApi networkApi,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      MainScreenNotificationsNavDependencies navigation) {
    // Unlike get(), this static form expects the caller to supply the resolved network and
    // navigation values; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenNotificationsDependencies(networkApi, appLinksApiProvider, navigation));
  }

  public static MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory create(
      MainScreenNotificationsModule module, Provider<NetworkApi> networkApiProvider,
      Provider<AppLinksApi> appLinksApiProvider,
      Provider<MainScreenNotificationsNavDependencies> navigationProvider) {
    return new MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory(module, networkApiProvider, appLinksApiProvider, navigationProvider);
  }
}
