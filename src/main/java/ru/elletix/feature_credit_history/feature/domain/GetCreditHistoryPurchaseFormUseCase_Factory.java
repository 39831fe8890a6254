/*
 * Supplies GetCreditHistoryPurchaseFormUseCase objects. get() asks the held provider for a
 * CreditHistoryRepository and passes it to newInstance, which invokes the constructor. Both create
 * overloads lead to the single constructor that stores the provider.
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
public final class GetCreditHistoryPurchaseFormUseCase_Factory implements Factory<GetCreditHistoryPurchaseFormUseCase> {
  /**
   * No repository is cached here; each get() call asks this provider again.
   */
  private final Provider<CreditHistoryRepository> repositoryProvider;

  public GetCreditHistoryPurchaseFormUseCase_Factory(Provider<CreditHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditHistoryPurchaseFormUseCase get() {
    // Returns a new use case per call. A null provider surfaces here as NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static GetCreditHistoryPurchaseFormUseCase_Factory create(
      javax.inject.Provider<CreditHistoryRepository> repositoryProvider) {
    // Providers.asDaggerProvider turns the javax.inject provider into the Dagger Provider the
    // constructor expects.
    return new GetCreditHistoryPurchaseFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCreditHistoryPurchaseFormUseCase_Factory create(
      Provider<CreditHistoryRepository> repositoryProvider) {
    return new GetCreditHistoryPurchaseFormUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the use case directly from a repository it already has.
   */
  public static GetCreditHistoryPurchaseFormUseCase newInstance(CreditHistoryRepository repository) {
    return new GetCreditHistoryPurchaseFormUseCase(repository);
  }
}
