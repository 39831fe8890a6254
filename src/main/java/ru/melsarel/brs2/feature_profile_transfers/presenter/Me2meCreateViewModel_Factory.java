/*
 * Builds Me2meCreateViewModel instances from four providers: TransfersRepository,
 * ProfileTransfersNavDependencies, ProductListMe2MeUseCase and BalanceCache. The create overloads
 * store these providers and convert javax.inject providers where needed. get() resolves all four
 * and hands the values to newInstance in the order the view model constructor takes them. Nothing
 * is cached, so each get() call produces a new view model and queries every provider again.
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
public final class Me2meCreateViewModel_Factory implements Factory<Me2meCreateViewModel> {
  private final Provider<TransfersRepository> repositoryProvider;

  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  /**
   * Supplies the use case passed to the view model as its third argument, named plmmuc in
   * newInstance.
   */
  private final Provider<ProductListMe2MeUseCase> productListUseCaseProvider;

  /**
   * BalanceCache goes to the view model directly as the fourth argument, separate from the use
   * case.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public Me2meCreateViewModel_Factory(Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<ProductListMe2MeUseCase> productListUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public Me2meCreateViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order:
    // repository, navigation, use case, then balance cache.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), productListUseCaseProvider.get(), balanceCacheProvider.get());
  }

  public static Me2meCreateViewModel_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<ProductListMe2MeUseCase> productListUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each of the four javax.inject.Provider arguments is wrapped separately with
    // Providers.asDaggerProvider before the constructor stores it.
    return new Me2meCreateViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static Me2meCreateViewModel_Factory create(Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<ProductListMe2MeUseCase> productListUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new Me2meCreateViewModel_Factory(repositoryProvider, navigationProvider, productListUseCaseProvider, balanceCacheProvider);
  }

  /**
   * All four parameter types differ, so swapping two arguments fails to compile rather than
   * sending a dependency to the wrong place.
   */
  public static Me2meCreateViewModel newInstance(TransfersRepository repository,
      ProfileTransfersNavDependencies navigation, ProductListMe2MeUseCase plmmuc,
      BalanceCache balanceCache) {
    return new Me2meCreateViewModel(repository, navigation, plmmuc, balanceCache);
  }
}
