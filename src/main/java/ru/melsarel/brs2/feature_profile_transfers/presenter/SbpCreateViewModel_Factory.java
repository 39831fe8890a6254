/*
 * Supplies SbpCreateViewModel instances to the dependency graph. The constructor only stores three
 * providers: repository, navigation dependencies and balance cache. Each get() call asks every
 * provider for a value at that moment and passes the three values to newInstance, which calls the
 * view model constructor. As a result, no view model is ever reused between calls. The two create
 * overloads differ only in whether the caller's providers must first be wrapped.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;

/**
 * The empty scope and qualifier metadata record no scope and no qualifier for this binding, which
 * matches get() building a fresh object every time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SbpCreateViewModel_Factory implements Factory<SbpCreateViewModel> {
  private final Provider<TransfersRepository> repositoryProvider;

  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public SbpCreateViewModel_Factory(Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  // Providers are resolved in the same order as the view model constructor expects them. A null
  // provider stored by the constructor would fail here with a NullPointerException, not at
  // construction.
  @Override
  public SbpCreateViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get(), balanceCacheProvider.get());
  }

  // Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider so that the
  // fields can hold the dagger.internal type.
  public static SbpCreateViewModel_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new SbpCreateViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static SbpCreateViewModel_Factory create(
      Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SbpCreateViewModel_Factory(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  // Builds the view model from ready values, with no provider involved. Because get() routes
  // through here, construction lives in one place.
  public static SbpCreateViewModel newInstance(TransfersRepository repository,
      ProfileTransfersNavDependencies navigation, BalanceCache balanceCache) {
    return new SbpCreateViewModel(repository, navigation, balanceCache);
  }
}
