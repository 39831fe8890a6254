/*
 * Supplies SearchTemplateUseCase objects for dependency injection from a single payments cache
 * provider. A static create method builds the factory. Each get call reads the provider and hands
 * the cache to newInstance, which calls the use case constructor, so every get returns a new use
 * case.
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
public final class SearchTemplateUseCase_Factory implements Factory<SearchTemplateUseCase> {
  private final Provider<PaymentsCache> paymentsCacheProvider;

  public SearchTemplateUseCase_Factory(Provider<PaymentsCache> paymentsCacheProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public SearchTemplateUseCase get() {
    return newInstance(paymentsCacheProvider.get());
  }

  public static SearchTemplateUseCase_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // reach the same constructor.
    return new SearchTemplateUseCase_Factory(Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static SearchTemplateUseCase_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new SearchTemplateUseCase_Factory(paymentsCacheProvider);
  }

  public static SearchTemplateUseCase newInstance(PaymentsCache paymentsCache) {
    return new SearchTemplateUseCase(paymentsCache);
  }
}
