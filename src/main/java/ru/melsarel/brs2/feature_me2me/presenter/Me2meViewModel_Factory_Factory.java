/*
 * Supplies Me2meViewModel.Factory objects for Dagger. Unlike a plain factory, get() resolves no
 * dependency itself. It passes the three providers to newInstance, so the returned
 * Me2meViewModel.Factory holds the repository, navigation and balance-cache providers and can ask
 * them for values later. The create overloads accept javax.inject or Dagger providers and wrap the
 * former.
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
public final class Me2meViewModel_Factory_Factory implements Factory<Me2meViewModel.Factory> {
  private final Provider<Me2meRepository> repositoryProvider;

  private final Provider<Me2meNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public Me2meViewModel_Factory_Factory(Provider<Me2meRepository> repositoryProvider,
      Provider<Me2meNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public Me2meViewModel.Factory get() {
    // The Dagger providers are passed where newInstance expects javax.inject.Provider, so the
    // Dagger type must be a subtype. No value is fetched here, so a provider that fails does so
    // only when the returned factory later uses it.
    return newInstance(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  public static Me2meViewModel_Factory_Factory create(
      javax.inject.Provider<Me2meRepository> repositoryProvider,
      javax.inject.Provider<Me2meNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new Me2meViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static Me2meViewModel_Factory_Factory create(Provider<Me2meRepository> repositoryProvider,
      Provider<Me2meNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new Me2meViewModel_Factory_Factory(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  public static Me2meViewModel.Factory newInstance(
      javax.inject.Provider<Me2meRepository> repositoryProvider,
      javax.inject.Provider<Me2meNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Because resolution is deferred, Me2meViewModel.Factory decides when, and how often, each
    // dependency is obtained.
    return new Me2meViewModel.Factory(repositoryProvider, navigationProvider, balanceCacheProvider);
  }
}
