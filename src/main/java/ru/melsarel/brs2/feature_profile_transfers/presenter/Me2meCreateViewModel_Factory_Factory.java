/*
 * Produces Me2meCreateViewModel.Factory objects that carry providers instead of resolved
 * dependencies. The constructor keeps providers for TransfersRepository,
 * ProfileTransfersNavDependencies, ProductListMe2MeUseCase and BalanceCache. get() hands all four,
 * still unresolved, to newInstance, which passes them in the same order to the nested Factory
 * constructor. Any lookups therefore happen inside Me2meCreateViewModel.Factory, whenever and as
 * often as it calls them. Each get() here returns a new nested Factory.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_profile_transfers.domain.ProductListMe2MeUseCase;
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Me2meCreateViewModel_Factory_Factory implements Factory<Me2meCreateViewModel.Factory> {
  /**
   * Holds the repository provider under the name providerProvider; it is forwarded and never
   * resolved here.
   */
  private final Provider<TransfersRepository> providerProvider;

  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  /**
   * Forwarded alongside balanceCacheProvider; both reach the nested Factory as separate providers.
   */
  private final Provider<ProductListMe2MeUseCase> productListUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public Me2meCreateViewModel_Factory_Factory(Provider<TransfersRepository> providerProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<ProductListMe2MeUseCase> productListUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public Me2meCreateViewModel.Factory get() {
    // No field's get() is called here, so building the nested Factory does not construct any
    // dependency.
    return newInstance(providerProvider, navigationProvider, productListUseCaseProvider, balanceCacheProvider);
  }

  /**
   * Wraps all four javax.inject.Provider arguments with Providers.asDaggerProvider so they fit the
   * dagger.internal.Provider fields.
   */
  public static Me2meCreateViewModel_Factory_Factory create(
      javax.inject.Provider<TransfersRepository> providerProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<ProductListMe2MeUseCase> productListUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new Me2meCreateViewModel_Factory_Factory(Providers.asDaggerProvider(providerProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static Me2meCreateViewModel_Factory_Factory create(
      Provider<TransfersRepository> providerProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<ProductListMe2MeUseCase> productListUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new Me2meCreateViewModel_Factory_Factory(providerProvider, navigationProvider, productListUseCaseProvider, balanceCacheProvider);
  }

  /**
   * Declared with javax.inject.Provider parameters, while get() passes the
   * dagger.internal.Provider fields. That is valid because dagger.internal.Provider extends
   * javax.inject.Provider.
   */
  public static Me2meCreateViewModel.Factory newInstance(
      javax.inject.Provider<TransfersRepository> providerProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<ProductListMe2MeUseCase> productListUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new Me2meCreateViewModel.Factory(providerProvider, navigationProvider, productListUseCaseProvider, balanceCacheProvider);
  }
}
