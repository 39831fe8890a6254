/*
 * Builds MyAccrualsCombineUseCase objects by taking a PaymentsCache and a SecondZoneBannerUseCase
 * from two stored providers and handing them, in that order, to the use case constructor. Each
 * get() repeats both lookups and one new construction, so this class shares no instance between
 * calls; any sharing comes from the providers themselves.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

/**
 * With empty scope metadata the factory is unscoped and keeps no instance of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccrualsCombineUseCase_Factory implements Factory<MyAccrualsCombineUseCase> {
  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider;

  // Both providers are kept exactly as passed; a null one is not rejected here and only fails when
  // get() dereferences it.
  public MyAccrualsCombineUseCase_Factory(Provider<PaymentsCache> paymentsCacheProvider,
      Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.secondZoneBannerPaymentsUseCaseProvider = secondZoneBannerPaymentsUseCaseProvider;
  }

  @Override
  public MyAccrualsCombineUseCase get() {
    // The cache is fetched before the banner use case because arguments run left to right; if the
    // first lookup throws, the second is never made and no use case is built.
    return newInstance(paymentsCacheProvider.get(), secondZoneBannerPaymentsUseCaseProvider.get());
  }

  public static MyAccrualsCombineUseCase_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider) {
    // Each javax.inject.Provider is wrapped through Providers.asDaggerProvider before being
    // stored.
    return new MyAccrualsCombineUseCase_Factory(Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(secondZoneBannerPaymentsUseCaseProvider));
  }

  public static MyAccrualsCombineUseCase_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider) {
    return new MyAccrualsCombineUseCase_Factory(paymentsCacheProvider, secondZoneBannerPaymentsUseCaseProvider);
  }

  public static MyAccrualsCombineUseCase newInstance(PaymentsCache paymentsCache,
      SecondZoneBannerUseCase secondZoneBannerPaymentsUseCase) {
    // Static construction for callers that already hold both dependencies, bypassing the stored
    // providers completely.
    return new MyAccrualsCombineUseCase(paymentsCache, secondZoneBannerPaymentsUseCase);
  }
}
