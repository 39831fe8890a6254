/*
 * Supplies SearchPaymentsChaptersUseCase objects, each built from the PaymentsRepository that the
 * stored provider returns when get() is called; there is no caching here, so every call constructs
 * a new use case.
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
public final class SearchPaymentsChaptersUseCase_Factory implements Factory<SearchPaymentsChaptersUseCase> {
  // Final and set only in the constructor, so every get() on this factory uses the same provider.
  private final Provider<PaymentsRepository> repositoryProvider;

  public SearchPaymentsChaptersUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchPaymentsChaptersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchPaymentsChaptersUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider.
    return new SearchPaymentsChaptersUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SearchPaymentsChaptersUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    // Overload for a provider that already has the dagger.internal type, stored as is.
    return new SearchPaymentsChaptersUseCase_Factory(repositoryProvider);
  }

  public static SearchPaymentsChaptersUseCase newInstance(PaymentsRepository repository) {
    // Builds the use case directly from a repository, without any provider.
    return new SearchPaymentsChaptersUseCase(repository);
  }
}
