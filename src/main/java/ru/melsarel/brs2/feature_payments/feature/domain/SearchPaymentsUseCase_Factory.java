/*
 * Creates SearchPaymentsUseCase objects around a PaymentsRepository taken from a stored provider;
 * each get() repeats the lookup and builds a new use case, and newInstance does the same
 * construction without a provider.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPaymentsUseCase_Factory implements Factory<SearchPaymentsUseCase> {
  // The factory's only state, fixed at construction.
  private final Provider<PaymentsRepository> repositoryProvider;

  public SearchPaymentsUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    // Stored without validation, so a null provider fails only at get().
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchPaymentsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchPaymentsUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    // Converts the javax.inject.Provider through Providers.asDaggerProvider.
    return new SearchPaymentsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SearchPaymentsUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    // Accepts a dagger.internal.Provider directly, with no wrapping.
    return new SearchPaymentsUseCase_Factory(repositoryProvider);
  }

  public static SearchPaymentsUseCase newInstance(PaymentsRepository repository) {
    return new SearchPaymentsUseCase(repository);
  }
}
