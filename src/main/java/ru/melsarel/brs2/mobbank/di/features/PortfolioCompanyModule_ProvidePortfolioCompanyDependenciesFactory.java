/*
 * Assembles PortfolioCompanyDependencies through PortfolioCompanyModule from a network API,
 * portfolio navigation dependencies and app-link access. get() resolves the network and navigation
 * inputs right away. It forwards the AppLinksApi provider untouched, which leaves creating that
 * object to the module's result. Nothing is cached here: every get() calls the module again, and a
 * null result becomes an exception.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.feature_portfolio_company.feature.di.PortfolioCompanyDependencies;
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory implements Factory<PortfolioCompanyDependencies> {
  private final PortfolioCompanyModule module;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * Holds the same type that PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory
   * produces from a Router and a MainNavCommandProvider.
   */
  private final Provider<PortfolioCompanyNavDependencies> navigationProvider;

  /**
   * Never resolved in this class; get() passes the provider itself to the module.
   */
  private final Provider<AppLinksApi> appLinksApiProvider;

  public PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory(
      PortfolioCompanyModule module, Provider<NetworkApi> networkApiProvider,
      Provider<PortfolioCompanyNavDependencies> navigationProvider,
      Provider<AppLinksApi> appLinksApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.appLinksApiProvider = appLinksApiProvider;
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider and then builds the
   * factory.
   */
  public static PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory create(
      PortfolioCompanyModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<PortfolioCompanyNavDependencies> navigationProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider) {
    return new PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(appLinksApiProvider));
  }

  /**
   * Static variant: networkApi and navigation arrive resolved while app links stay lazy.
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static PortfolioCompanyDependencies providePortfolioCompanyDependencies(
      PortfolioCompanyModule instance, NetworkApi networkApi,
      PortfolioCompanyNavDependencies navigation,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePortfolioCompanyDependencies(networkApi, navigation, appLinksApiProvider));
  }

  /**
   * Accepts dagger.internal providers as they are, without wrapping.
   */
  public static PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory create(
      PortfolioCompanyModule module, Provider<NetworkApi> networkApiProvider,
      Provider<PortfolioCompanyNavDependencies> navigationProvider,
      Provider<AppLinksApi> appLinksApiProvider) {
    return new PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory(module, networkApiProvider, navigationProvider, appLinksApiProvider);
  }

  @Override
  public PortfolioCompanyDependencies get() {
    // The network API is resolved before navigation, following argument order, so a network
    // failure prevents the navigation lookup.
    return providePortfolioCompanyDependencies(module, networkApiProvider.get(), navigationProvider.get(), appLinksApiProvider);
  }
}
