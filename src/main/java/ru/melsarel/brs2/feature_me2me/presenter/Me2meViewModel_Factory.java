/*
 * Builds Me2meViewModel instances for Dagger from three providers: the repository, the navigation
 * dependencies and the balance cache. get() resolves all three and hands the values to
 * newInstance, which is the only place in this class that calls the constructor. The create
 * overloads let callers pass either javax.inject or Dagger providers, and the javax ones are first
 * wrapped with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_me2me.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_me2me.domain.Me2meRepository;
import ru.melsarel.brs2.feature_me2me.navigation.Me2meNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Me2meViewModel_Factory implements Factory<Me2meViewModel> {
  private final Provider<Me2meRepository> repositoryProvider;

  private final Provider<Me2meNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public Me2meViewModel_Factory(Provider<Me2meRepository> repositoryProvider,
      Provider<Me2meNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public Me2meViewModel get() {
    // Java evaluates arguments left to right, so the repository is obtained before the navigation
    // dependencies and the balance cache. A provider that throws stops the view model from being
    // built.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), balanceCacheProvider.get());
  }

  public static Me2meViewModel_Factory create(
      javax.inject.Provider<Me2meRepository> repositoryProvider,
      javax.inject.Provider<Me2meNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wrapping keeps the fields typed as Dagger providers no matter which overload the caller
    // used.
    return new Me2meViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static Me2meViewModel_Factory create(Provider<Me2meRepository> repositoryProvider,
      Provider<Me2meNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new Me2meViewModel_Factory(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  public static Me2meViewModel newInstance(Me2meRepository repository, Me2meNavDependencies navigation,
      BalanceCache balanceCache) {
    return new Me2meViewModel(repository, navigation, balanceCache);
  }
}
