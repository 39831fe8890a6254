/*
 * Supplies SearchSubscriptionFastPaymentUseCase objects for dependency injection, built from a
 * payments repository and a payments cache. A caller gets a factory from one of the static create
 * methods. Each get call then reads both providers and passes the results to newInstance, which
 * runs the use case constructor. Nothing built is kept, so every get returns a new use case.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchSubscriptionFastPaymentUseCase_Factory implements Factory<SearchSubscriptionFastPaymentUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  public SearchSubscriptionFastPaymentUseCase_Factory(Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public SearchSubscriptionFastPaymentUseCase get() {
    // The repository is read before the cache, matching the constructor's parameter order; whether
    // these two objects are shared is decided by the providers.
    return newInstance(repositoryProvider.get(), paymentsCacheProvider.get());
  }

  public static SearchSubscriptionFastPaymentUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider,
    // so the factory holds only the Dagger Provider type.
    return new SearchSubscriptionFastPaymentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static SearchSubscriptionFastPaymentUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new SearchSubscriptionFastPaymentUseCase_Factory(repositoryProvider, paymentsCacheProvider);
  }

  public static SearchSubscriptionFastPaymentUseCase newInstance(PaymentsRepository repository,
      PaymentsCache paymentsCache) {
    return new SearchSubscriptionFastPaymentUseCase(repository, paymentsCache);
  }
}
