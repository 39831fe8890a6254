/*
 * Creates FavoritesUseCase objects from a single PaymentsCache that is looked up through a stored
 * provider each time get() runs, so every call returns a new use case instance.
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
public final class FavoritesUseCase_Factory implements Factory<FavoritesUseCase> {
  // Set once in the constructor and never checked for null there; a null value fails only when
  // get() calls it.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  public FavoritesUseCase_Factory(Provider<PaymentsCache> paymentsCacheProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public FavoritesUseCase get() {
    return newInstance(paymentsCacheProvider.get());
  }

  public static FavoritesUseCase_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // Adapts a plain javax.inject.Provider with Providers.asDaggerProvider before it is stored.
    return new FavoritesUseCase_Factory(Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static FavoritesUseCase_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new FavoritesUseCase_Factory(paymentsCacheProvider);
  }

  // Lets a caller that already holds a PaymentsCache build the use case without any provider
  // lookup.
  public static FavoritesUseCase newInstance(PaymentsCache paymentsCache) {
    return new FavoritesUseCase(paymentsCache);
  }
}
