/*
 * Builds FavoritesNewCombineUseCase objects for dependency injection by taking one
 * PaymentsCacheWithStructure and one SecondZoneBannerUseCase from two stored providers and passing
 * both to the use case constructor. The providers are fixed when the factory is made, either
 * directly or through one of the create overloads. get() asks each provider again on every call,
 * so every call builds a new use case object.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;

/**
 * The scope and qualifier metadata are empty, so the binding has no scope and no qualifier, and
 * nothing in this class caches what get() returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesNewCombineUseCase_Factory implements Factory<FavoritesNewCombineUseCase> {
  // Queried on each get(); whether it returns the same cache object every time depends on how that
  // provider is bound, not on this class.
  private final Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider;

  private final Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider;

  public FavoritesNewCombineUseCase_Factory(
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider) {
    // Both providers are stored as given, with no null check, so a null provider only fails with a
    // NullPointerException once get() uses it.
    this.paymentsCacheWithStructureProvider = paymentsCacheWithStructureProvider;
    this.secondZoneBannerPaymentsUseCaseProvider = secondZoneBannerPaymentsUseCaseProvider;
  }

  @Override
  public FavoritesNewCombineUseCase get() {
    // Java evaluates arguments left to right, so the cache provider is asked before the banner
    // provider, and an exception from the first stops the second lookup.
    return newInstance(paymentsCacheWithStructureProvider.get(), secondZoneBannerPaymentsUseCaseProvider.get());
  }

  public static FavoritesNewCombineUseCase_Factory create(
      javax.inject.Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      javax.inject.Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so the constructor only
    // ever stores dagger.internal.Provider fields.
    return new FavoritesNewCombineUseCase_Factory(Providers.asDaggerProvider(paymentsCacheWithStructureProvider), Providers.asDaggerProvider(secondZoneBannerPaymentsUseCaseProvider));
  }

  public static FavoritesNewCombineUseCase_Factory create(
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider) {
    return new FavoritesNewCombineUseCase_Factory(paymentsCacheWithStructureProvider, secondZoneBannerPaymentsUseCaseProvider);
  }

  public static FavoritesNewCombineUseCase newInstance(
      PaymentsCacheWithStructure paymentsCacheWithStructure,
      SecondZoneBannerUseCase secondZoneBannerPaymentsUseCase) {
    // Static path that skips the providers, for callers that already hold both dependencies; the
    // argument order matches the use case constructor.
    return new FavoritesNewCombineUseCase(paymentsCacheWithStructure, secondZoneBannerPaymentsUseCase);
  }
}
