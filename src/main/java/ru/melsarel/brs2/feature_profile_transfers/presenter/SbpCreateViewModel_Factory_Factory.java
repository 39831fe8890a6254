/*
 * Supplies the nested SbpCreateViewModel.Factory rather than the view model itself. Unlike the
 * view model factory, get() never calls the providers. It hands the provider objects over
 * unchanged, so the returned Factory decides when, and how often, the repository, navigation
 * dependencies and balance cache are fetched. Each get() builds a new Factory, but all of them
 * share the three providers stored in this instance.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SbpCreateViewModel_Factory_Factory implements Factory<SbpCreateViewModel.Factory> {
  // The providers are only forwarded, never resolved here. Their order must therefore match the
  // parameter order of the SbpCreateViewModel.Factory constructor.
  private final Provider<TransfersRepository> repositoryProvider;

  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public SbpCreateViewModel_Factory_Factory(Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  // Passes the dagger.internal fields where javax.inject.Provider is expected, which compiles only
  // because they are assignable to that interface. No dependency is created on this path.
  @Override
  public SbpCreateViewModel.Factory get() {
    return newInstance(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  // Wraps caller-supplied javax.inject providers so that they fit the dagger.internal-typed
  // fields.
  public static SbpCreateViewModel_Factory_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new SbpCreateViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  // Stores providers that are already of the dagger.internal type as given, with no wrapping.
  public static SbpCreateViewModel_Factory_Factory create(
      Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SbpCreateViewModel_Factory_Factory(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  // Takes plain javax.inject.Provider parameters, so a Factory can be built from any
  // implementation of that interface without creating this class.
  public static SbpCreateViewModel.Factory newInstance(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new SbpCreateViewModel.Factory(repositoryProvider, navigationProvider, balanceCacheProvider);
  }
}
