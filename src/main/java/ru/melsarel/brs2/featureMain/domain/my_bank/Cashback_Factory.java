/*
 * Creates Cashback objects from two injected dependencies, a MyBankRepository and a BalanceCache.
 * get reads both providers and passes their values to newInstance, which calls the Cashback
 * constructor with the same argument order. The factory keeps no result, so every get yields a new
 * Cashback.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class Cashback_Factory implements Factory<Cashback> {
  private final Provider<MyBankRepository> repositoryProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public Cashback_Factory(Provider<MyBankRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public Cashback get() {
    // The providers are asked in argument order, the repository before the balance cache, and each
    // get call asks both again.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static Cashback_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each javax.inject provider is wrapped separately before the Dagger-typed constructor
    // receives them.
    return new Cashback_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static Cashback_Factory create(Provider<MyBankRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new Cashback_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static Cashback newInstance(MyBankRepository repository, BalanceCache balanceCache) {
    return new Cashback(repository, balanceCache);
  }
}
