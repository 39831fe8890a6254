/*
 * Creates SearchPaymentsByAllChaptersUseCase objects that need both a PaymentsRepository and a
 * PaymentsCache. get() reads both stored providers, repository first, and passes the results to
 * the constructor, so each call builds a fresh use case. The create overloads differ only in
 * whether the providers are adapted from javax.inject first.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPaymentsByAllChaptersUseCase_Factory implements Factory<SearchPaymentsByAllChaptersUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  // Read after the repository provider in every get() call.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  // Stores both providers without checking them; a null provider fails later, inside get().
  public SearchPaymentsByAllChaptersUseCase_Factory(Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public SearchPaymentsByAllChaptersUseCase get() {
    // Argument order is repository, then cache; if the repository lookup throws, the cache is
    // never requested.
    return newInstance(repositoryProvider.get(), paymentsCacheProvider.get());
  }

  public static SearchPaymentsByAllChaptersUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // Both javax.inject providers are passed through Providers.asDaggerProvider before
    // construction.
    return new SearchPaymentsByAllChaptersUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static SearchPaymentsByAllChaptersUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new SearchPaymentsByAllChaptersUseCase_Factory(repositoryProvider, paymentsCacheProvider);
  }

  public static SearchPaymentsByAllChaptersUseCase newInstance(PaymentsRepository repository,
      PaymentsCache paymentsCache) {
    // Skips the providers for callers that already hold both objects; it must pass them in the
    // order the use case constructor expects.
    return new SearchPaymentsByAllChaptersUseCase(repository, paymentsCache);
  }
}
