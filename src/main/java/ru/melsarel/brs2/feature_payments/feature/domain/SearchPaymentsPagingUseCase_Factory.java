/*
 * Builds SearchPaymentsPagingUseCase objects from a PaymentsRepository and a PaymentsCache held
 * behind two providers. Every get() fetches the repository, then the cache, and constructs a new
 * use case, so repeated calls never return the same object from this class.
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

/**
 * Empty scope metadata means the factory is unscoped and stores no built instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPaymentsPagingUseCase_Factory implements Factory<SearchPaymentsPagingUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  // Asked for the cache on every get(), after the repository provider.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  // Keeps both providers as passed, with no null check; errors appear only once get() runs.
  public SearchPaymentsPagingUseCase_Factory(Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public SearchPaymentsPagingUseCase get() {
    // Left-to-right evaluation fixes the lookup order; an exception from the repository provider
    // means the cache provider is never called.
    return newInstance(repositoryProvider.get(), paymentsCacheProvider.get());
  }

  public static SearchPaymentsPagingUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider before storing it.
    return new SearchPaymentsPagingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static SearchPaymentsPagingUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new SearchPaymentsPagingUseCase_Factory(repositoryProvider, paymentsCacheProvider);
  }

  public static SearchPaymentsPagingUseCase newInstance(PaymentsRepository repository,
      PaymentsCache paymentsCache) {
    // Direct construction for callers that already hold both dependencies.
    return new SearchPaymentsPagingUseCase(repository, paymentsCache);
  }
}
