/*
 * Builds GetFastPaymentSourceCardsUseCase objects from two providers, one for QrPaymentsRepository
 * and one for BalanceCache. On each get() both providers are queried, repository first, and the
 * results go by position into newInstance and then into the use case constructor. Both create
 * overloads feed the same constructor, one of them after wrapping its javax.inject providers.
 */
package ru.melsarel.brs2.feature_qr_code_payments.domain;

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
public final class GetFastPaymentSourceCardsUseCase_Factory implements Factory<GetFastPaymentSourceCardsUseCase> {
  private final Provider<QrPaymentsRepository> repositoryProvider;

  // Whether this cache is the same object as the one given to ForeignFastPaymentPurchaseViewModel
  // depends on the binding behind the provider, not on this class.
  private final Provider<BalanceCache> balanceCacheProvider;

  public GetFastPaymentSourceCardsUseCase_Factory(Provider<QrPaymentsRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public GetFastPaymentSourceCardsUseCase get() {
    // Argument order must follow the constructor: repository, then balance cache; the two types
    // differ, so a swap would not compile.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static GetFastPaymentSourceCardsUseCase_Factory create(
      javax.inject.Provider<QrPaymentsRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new GetFastPaymentSourceCardsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static GetFastPaymentSourceCardsUseCase_Factory create(
      Provider<QrPaymentsRepository> repositoryProvider, Provider<BalanceCache> balanceCacheProvider) {
    return new GetFastPaymentSourceCardsUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static GetFastPaymentSourceCardsUseCase newInstance(QrPaymentsRepository repository,
      BalanceCache balanceCache) {
    return new GetFastPaymentSourceCardsUseCase(repository, balanceCache);
  }
}
