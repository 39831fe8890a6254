/*
 * Creates RemoveAccrualFromPaymentsCacheStateUseCase objects for injection. Its only dependency is
 * a PaymentsCache rather than a repository: get resolves the cache from the provider, and
 * newInstance passes it to the use case constructor.
 */
package ru.melsarel.brs2.feature_payments_help.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveAccrualFromPaymentsCacheStateUseCase_Factory implements Factory<RemoveAccrualFromPaymentsCacheStateUseCase> {
  // Whether each use case gets the same PaymentsCache depends entirely on this provider; this
  // class does no caching.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  public RemoveAccrualFromPaymentsCacheStateUseCase_Factory(
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public RemoveAccrualFromPaymentsCacheStateUseCase get() {
    return newInstance(paymentsCacheProvider.get());
  }

  // Adapts the javax.inject provider before storing it.
  public static RemoveAccrualFromPaymentsCacheStateUseCase_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new RemoveAccrualFromPaymentsCacheStateUseCase_Factory(Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static RemoveAccrualFromPaymentsCacheStateUseCase_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new RemoveAccrualFromPaymentsCacheStateUseCase_Factory(paymentsCacheProvider);
  }

  // Returns a new use case on each call, built around the given cache.
  public static RemoveAccrualFromPaymentsCacheStateUseCase newInstance(
      PaymentsCache paymentsCache) {
    return new RemoveAccrualFromPaymentsCacheStateUseCase(paymentsCache);
  }
}
