/*
 * Produces NewAccrualsCountUseCase objects from a PaymentsCache: get() asks the stored provider
 * for the cache and constructs a new use case every time, while newInstance offers the same
 * construction without a provider.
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
public final class NewAccrualsCountUseCase_Factory implements Factory<NewAccrualsCountUseCase> {
  // The only state of the factory; it is final, so the provider cannot be swapped after
  // construction.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  public NewAccrualsCountUseCase_Factory(Provider<PaymentsCache> paymentsCacheProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public NewAccrualsCountUseCase get() {
    return newInstance(paymentsCacheProvider.get());
  }

  public static NewAccrualsCountUseCase_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider to fit the
    // constructor's parameter type.
    return new NewAccrualsCountUseCase_Factory(Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static NewAccrualsCountUseCase_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider) {
    // A dagger.internal.Provider is stored unchanged, with no wrapping.
    return new NewAccrualsCountUseCase_Factory(paymentsCacheProvider);
  }

  public static NewAccrualsCountUseCase newInstance(PaymentsCache paymentsCache) {
    return new NewAccrualsCountUseCase(paymentsCache);
  }
}
