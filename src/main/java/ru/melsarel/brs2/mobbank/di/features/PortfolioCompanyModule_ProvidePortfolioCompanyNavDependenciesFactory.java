/*
 * Creates PortfolioCompanyNavDependencies from a Router and a MainNavCommandProvider via
 * PortfolioCompanyModule. The personal-information navigation factory forwards
 * MainNavCommandProvider lazily, but here both inputs are resolved on each get() and passed as
 * plain objects. The module therefore receives no provider from this factory. Each call reaches
 * the module anew, and a null result is rejected with an exception.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory implements Factory<PortfolioCompanyNavDependencies> {
  private final PortfolioCompanyModule module;

  private final Provider<Router> routerProvider;

  /**
   * Despite its name, this field is a Provider wrapping MainNavCommandProvider. Its get() yields
   * the object that is handed to the module.
   */
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory(
      PortfolioCompanyModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  /**
   * javax.inject overload that wraps both providers with Providers.asDaggerProvider before
   * construction.
   */
  public static PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory create(
      PortfolioCompanyModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  /**
   * Both arguments are concrete objects. A null return from the module triggers
   * checkNotNullFromProvides.
   */
  public static PortfolioCompanyNavDependencies providePortfolioCompanyNavDependencies(
      PortfolioCompanyModule instance, Router router,
      MainNavCommandProvider mainNavCommandProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePortfolioCompanyNavDependencies(router, mainNavCommandProvider));
  }

  /**
   * dagger.internal overload that stores both providers unchanged.
   */
  public static PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory create(
      PortfolioCompanyModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory(module, routerProvider, mainNavCommandProvider);
  }

  @Override
  public PortfolioCompanyNavDependencies get() {
    // The Router is resolved first, then the main navigation command provider; both resolve again
    // on every call.
    return providePortfolioCompanyNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get());
  }
}
