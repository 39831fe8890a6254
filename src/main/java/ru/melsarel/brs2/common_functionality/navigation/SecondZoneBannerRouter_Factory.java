/*
 * Dagger factory for SecondZoneBannerRouter, which needs navigation dependencies and a link
 * handler. Unlike the other factories, get resolves only the navigation provider. The
 * AppLinkHandler provider is passed through unresolved, so the router decides when, and whether,
 * to obtain a handler.
 */
package ru.melsarel.brs2.common_functionality.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecondZoneBannerRouter_Factory implements Factory<SecondZoneBannerRouter> {
  private final Provider<CommonFunctionalityNavDependencies> navigationProvider;

  // Kept as a provider and never resolved here, which defers creating the handler until the router
  // asks for it.
  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  public SecondZoneBannerRouter_Factory(
      Provider<CommonFunctionalityNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    this.navigationProvider = navigationProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  @Override
  public SecondZoneBannerRouter get() {
    // The provider itself goes to newInstance, which accepts a javax.inject.Provider, a supertype
    // of Dagger's internal provider.
    return newInstance(navigationProvider.get(), appLinkHandlerProvider);
  }

  public static SecondZoneBannerRouter_Factory create(
      javax.inject.Provider<CommonFunctionalityNavDependencies> navigationProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new SecondZoneBannerRouter_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(appLinkHandlerProvider));
  }

  public static SecondZoneBannerRouter_Factory create(
      Provider<CommonFunctionalityNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new SecondZoneBannerRouter_Factory(navigationProvider, appLinkHandlerProvider);
  }

  // Takes the handler as a provider, so direct callers must wrap an instance rather than pass it.
  public static SecondZoneBannerRouter newInstance(
      CommonFunctionalityNavDependencies navigation,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new SecondZoneBannerRouter(navigation, appLinkHandlerProvider);
  }
}
