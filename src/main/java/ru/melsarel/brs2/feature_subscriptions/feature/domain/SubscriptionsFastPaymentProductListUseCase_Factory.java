/*
 * Creates SubscriptionsFastPaymentProductListUseCase objects from two dependencies, a
 * SubscriptionsRepository and a BalanceCache, each held as its own provider. get() resolves both
 * providers on every call and hands the results to newInstance, which passes them unchanged to the
 * constructor. Nothing is cached, so each call yields a new use case, and the overloaded create
 * methods only change how the providers arrive.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionsFastPaymentProductListUseCase_Factory implements Factory<SubscriptionsFastPaymentProductListUseCase> {
  private final Provider<SubscriptionsRepository> repositoryProvider;

  // Resolved alongside the repository provider; the factory does not reuse an earlier balance
  // cache between calls.
  private final Provider<BalanceCache> balanceCacheProvider;

  public SubscriptionsFastPaymentProductListUseCase_Factory(
      Provider<SubscriptionsRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public SubscriptionsFastPaymentProductListUseCase get() {
    // Java evaluates arguments left to right, so the repository is requested before the balance
    // cache, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static SubscriptionsFastPaymentProductListUseCase_Factory create(
      javax.inject.Provider<SubscriptionsRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each javax.inject.Provider is wrapped separately before reaching the constructor.
    return new SubscriptionsFastPaymentProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static SubscriptionsFastPaymentProductListUseCase_Factory create(
      Provider<SubscriptionsRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SubscriptionsFastPaymentProductListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  // Parameter order must match the constructor; the two types differ, so a swap would fail to
  // compile.
  public static SubscriptionsFastPaymentProductListUseCase newInstance(
      SubscriptionsRepository repository, BalanceCache balanceCache) {
    return new SubscriptionsFastPaymentProductListUseCase(repository, balanceCache);
  }
}
