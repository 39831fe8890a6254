/*
 * Dagger factory for GetSourceListUseCase, which needs two dependencies. Each get resolves a
 * StandardPaymentRepository and a BalanceCache from their stored providers, then passes both to
 * newInstance. The two-argument constructor receives them in that order. Nothing is cached, so
 * every get builds a new use case from whatever the providers return at that moment.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain;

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
public final class GetSourceListUseCase_Factory implements Factory<GetSourceListUseCase> {
  /**
   * The first constructor dependency, resolved on each get call.
   */
  private final Provider<StandardPaymentRepository> repositoryProvider;

  /**
   * The second dependency, also resolved on every get. Whether repeated calls share one cache
   * depends on the provider supplied here.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public GetSourceListUseCase_Factory(Provider<StandardPaymentRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is queried before the
   * balance cache provider.
   */
  @Override
  public GetSourceListUseCase get() {
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider, keeping the argument order
   * the same as the constructor's.
   */
  public static GetSourceListUseCase_Factory create(
      javax.inject.Provider<StandardPaymentRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new GetSourceListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static GetSourceListUseCase_Factory create(
      Provider<StandardPaymentRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new GetSourceListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  /**
   * Builds the use case directly from resolved instances, passing the repository first and the
   * cache second.
   */
  public static GetSourceListUseCase newInstance(StandardPaymentRepository repository,
      BalanceCache balanceCache) {
    return new GetSourceListUseCase(repository, balanceCache);
  }
}
