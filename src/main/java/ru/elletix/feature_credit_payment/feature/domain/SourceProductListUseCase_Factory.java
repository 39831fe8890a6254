/*
 * Builds SourceProductListUseCase from two dependencies, a PaymentHelpRepository and a
 * BalanceCache, both from the payments help module. The factory stores one provider for each.
 * get() resolves them in that order and passes both to newInstance, which calls the two-argument
 * constructor. The create overloads accept either javax.inject or Dagger providers, converting a
 * javax.inject pair one provider at a time.
 */
package ru.elletix.feature_credit_payment.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SourceProductListUseCase_Factory implements Factory<SourceProductListUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public SourceProductListUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public SourceProductListUseCase get() {
    // Both providers are queried on every call, so the use case receives whatever repository and
    // cache they yield at that moment. Argument order must match the constructor, with the
    // repository first.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static SourceProductListUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new SourceProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static SourceProductListUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SourceProductListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static SourceProductListUseCase newInstance(PaymentHelpRepository repository,
      BalanceCache balanceCache) {
    return new SourceProductListUseCase(repository, balanceCache);
  }
}
