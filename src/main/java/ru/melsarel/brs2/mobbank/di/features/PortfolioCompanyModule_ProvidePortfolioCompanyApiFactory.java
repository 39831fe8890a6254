/*
 * Produces PortfolioCompanyApi by resolving PortfolioCompanyDependencies and passing them to
 * PortfolioCompanyModule. Each get() resolves the dependencies anew and calls the module again. A
 * null result from the module causes an exception instead of an injected null.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi;
import ru.melsarel.brs2.feature_portfolio_company.feature.di.PortfolioCompanyDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory implements Factory<PortfolioCompanyApi> {
  private final PortfolioCompanyModule module;

  private final Provider<PortfolioCompanyDependencies> dependenciesProvider;

  public PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory(
      PortfolioCompanyModule module,
      Provider<PortfolioCompanyDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before construction. The other
   * create overload stores a dagger.internal provider directly.
   */
  public static PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory create(
      PortfolioCompanyModule module,
      javax.inject.Provider<PortfolioCompanyDependencies> dependenciesProvider) {
    return new PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  /**
   * Static path for callers that already hold the dependencies. It rejects a null module result
   * through checkNotNullFromProvides.
   */
  public static PortfolioCompanyApi providePortfolioCompanyApi(PortfolioCompanyModule instance,
      PortfolioCompanyDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providePortfolioCompanyApi(dependencies));
  }

  public static PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory create(
      PortfolioCompanyModule module,
      Provider<PortfolioCompanyDependencies> dependenciesProvider) {
    return new PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory(module, dependenciesProvider);
  }

  @Override
  public PortfolioCompanyApi get() {
    // The dependencies object is fetched before the module call, so a failure while building it
    // surfaces from this get().
    return providePortfolioCompanyApi(module, dependenciesProvider.get());
  }
}
