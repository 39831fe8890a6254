/*
 * Produces SearchSubscriptionAccrualUseCase objects that depend only on a PaymentsCache. get()
 * asks the stored provider for the cache each time and builds a new use case, so this factory
 * keeps no instance between calls.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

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
public final class SearchSubscriptionAccrualUseCase_Factory implements Factory<SearchSubscriptionAccrualUseCase> {
  // Its lookup happens on every get(), never at construction, so building the factory does not
  // touch the cache.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  // No null check here; a null provider surfaces as a NullPointerException inside get().
  public SearchSubscriptionAccrualUseCase_Factory(Provider<PaymentsCache> paymentsCacheProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public SearchSubscriptionAccrualUseCase get() {
    return newInstance(paymentsCacheProvider.get());
  }

  public static SearchSubscriptionAccrualUseCase_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // Wraps the javax.inject provider via Providers.asDaggerProvider so that it fits the field
    // type.
    return new SearchSubscriptionAccrualUseCase_Factory(Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static SearchSubscriptionAccrualUseCase_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new SearchSubscriptionAccrualUseCase_Factory(paymentsCacheProvider);
  }

  public static SearchSubscriptionAccrualUseCase newInstance(PaymentsCache paymentsCache) {
    // Builds the use case straight from a cache, without any provider.
    return new SearchSubscriptionAccrualUseCase(paymentsCache);
  }
}
