/*
 * Produces CreateCreditHistoryPurchaseUseCase objects. get() resolves the CreditHistoryRepository
 * from its provider on every call and passes it to newInstance. That method is also public, so
 * callers holding a repository can build the use case directly.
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
public final class CreateCreditHistoryPurchaseUseCase_Factory implements Factory<CreateCreditHistoryPurchaseUseCase> {
  /**
   * Kept as given and never checked for null; a null provider fails only when get() runs.
   */
  private final Provider<CreditHistoryRepository> repositoryProvider;

  public CreateCreditHistoryPurchaseUseCase_Factory(Provider<CreditHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCreditHistoryPurchaseUseCase get() {
    // Fetches the repository and constructs the use case in one step, yielding a new object each
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static CreateCreditHistoryPurchaseUseCase_Factory create(
      javax.inject.Provider<CreditHistoryRepository> repositoryProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider so the constructor takes
    // one provider type.
    return new CreateCreditHistoryPurchaseUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateCreditHistoryPurchaseUseCase_Factory create(
      Provider<CreditHistoryRepository> repositoryProvider) {
    return new CreateCreditHistoryPurchaseUseCase_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call that bypasses the provider entirely.
   */
  public static CreateCreditHistoryPurchaseUseCase newInstance(CreditHistoryRepository repository) {
    return new CreateCreditHistoryPurchaseUseCase(repository);
  }
}
