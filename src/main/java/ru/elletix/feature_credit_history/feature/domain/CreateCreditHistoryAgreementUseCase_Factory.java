/*
 * Creates CreateCreditHistoryAgreementUseCase instances for Dagger. get() pulls a
 * CreditHistoryRepository from the stored provider and passes it to newInstance. The create
 * overloads differ only in whether the incoming provider must first be adapted.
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
public final class CreateCreditHistoryAgreementUseCase_Factory implements Factory<CreateCreditHistoryAgreementUseCase> {
  /**
   * Read lazily: nothing is fetched until get() runs, and it is fetched again on each call.
   */
  private final Provider<CreditHistoryRepository> repositoryProvider;

  public CreateCreditHistoryAgreementUseCase_Factory(Provider<CreditHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCreditHistoryAgreementUseCase get() {
    // Returns a distinct use case per call; any sharing of the repository comes from the provider,
    // not from this factory.
    return newInstance(repositoryProvider.get());
  }

  public static CreateCreditHistoryAgreementUseCase_Factory create(
      javax.inject.Provider<CreditHistoryRepository> repositoryProvider) {
    // Wraps javax.inject.Provider via Providers.asDaggerProvider before storing it.
    return new CreateCreditHistoryAgreementUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateCreditHistoryAgreementUseCase_Factory create(
      Provider<CreditHistoryRepository> repositoryProvider) {
    return new CreateCreditHistoryAgreementUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static CreateCreditHistoryAgreementUseCase newInstance(CreditHistoryRepository repository) {
    return new CreateCreditHistoryAgreementUseCase(repository);
  }
}
