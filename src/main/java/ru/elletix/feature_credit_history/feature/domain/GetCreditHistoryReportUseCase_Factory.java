/*
 * Creates GetCreditHistoryReportUseCase instances for Dagger. get() resolves a
 * CreditHistoryRepository from its provider and passes it to newInstance. The create overloads
 * only adapt the provider type before calling the constructor.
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
public final class GetCreditHistoryReportUseCase_Factory implements Factory<GetCreditHistoryReportUseCase> {
  /**
   * Stored unchanged and resolved again on every get().
   */
  private final Provider<CreditHistoryRepository> repositoryProvider;

  public GetCreditHistoryReportUseCase_Factory(Provider<CreditHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditHistoryReportUseCase get() {
    // Constructs a fresh use case per call; whether the repository is shared depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetCreditHistoryReportUseCase_Factory create(
      javax.inject.Provider<CreditHistoryRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so one field type suffices.
    return new GetCreditHistoryReportUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCreditHistoryReportUseCase_Factory create(
      Provider<CreditHistoryRepository> repositoryProvider) {
    return new GetCreditHistoryReportUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructor shortcut for callers that already hold a repository.
   */
  public static GetCreditHistoryReportUseCase newInstance(CreditHistoryRepository repository) {
    return new GetCreditHistoryReportUseCase(repository);
  }
}
