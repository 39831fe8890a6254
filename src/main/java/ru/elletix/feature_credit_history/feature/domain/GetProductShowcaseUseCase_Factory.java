/*
 * Provides GetProductShowcaseUseCase objects. get() reads a CreditHistoryRepository from the
 * provider and hands it to newInstance. Either create overload yields a factory holding a Dagger
 * Provider.
 */
package ru.elletix.feature_credit_history.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductShowcaseUseCase_Factory implements Factory<GetProductShowcaseUseCase> {
  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<CreditHistoryRepository> repositoryProvider;

  public GetProductShowcaseUseCase_Factory(Provider<CreditHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductShowcaseUseCase get() {
    // Always builds a new use case, never a cached one.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductShowcaseUseCase_Factory create(
      javax.inject.Provider<CreditHistoryRepository> repositoryProvider) {
    // Adapts javax.inject.Provider with Providers.asDaggerProvider before construction.
    return new GetProductShowcaseUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetProductShowcaseUseCase_Factory create(
      Provider<CreditHistoryRepository> repositoryProvider) {
    return new GetProductShowcaseUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a given repository, skipping any provider.
   */
  public static GetProductShowcaseUseCase newInstance(CreditHistoryRepository repository) {
    return new GetProductShowcaseUseCase(repository);
  }
}
