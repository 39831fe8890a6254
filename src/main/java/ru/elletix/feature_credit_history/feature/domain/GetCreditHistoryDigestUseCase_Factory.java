/*
 * Builds GetCreditHistoryDigestUseCase instances: get() takes a CreditHistoryRepository from the
 * stored provider and forwards it to newInstance. The create overloads normalise either provider
 * kind to Dagger's Provider before construction.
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
public final class GetCreditHistoryDigestUseCase_Factory implements Factory<GetCreditHistoryDigestUseCase> {
  /**
   * Consulted once per get(); the provider decides whether the repository is shared or new.
   */
  private final Provider<CreditHistoryRepository> repositoryProvider;

  public GetCreditHistoryDigestUseCase_Factory(Provider<CreditHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditHistoryDigestUseCase get() {
    // Each invocation constructs a separate use case around the repository just obtained.
    return newInstance(repositoryProvider.get());
  }

  public static GetCreditHistoryDigestUseCase_Factory create(
      javax.inject.Provider<CreditHistoryRepository> repositoryProvider) {
    // Adapts javax.inject.Provider through Providers.asDaggerProvider.
    return new GetCreditHistoryDigestUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCreditHistoryDigestUseCase_Factory create(
      Provider<CreditHistoryRepository> repositoryProvider) {
    return new GetCreditHistoryDigestUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from an existing repository without going through the provider.
   */
  public static GetCreditHistoryDigestUseCase newInstance(CreditHistoryRepository repository) {
    return new GetCreditHistoryDigestUseCase(repository);
  }
}
