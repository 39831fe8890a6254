/*
 * Supplies ConfirmCreditHistoryPurchaseUseCase objects through Dagger's Factory interface. get()
 * takes a CreditHistoryRepository from the held provider and passes it to newInstance, which calls
 * the constructor. The two create overloads accept either provider type and end at the same
 * constructor.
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
public final class ConfirmCreditHistoryPurchaseUseCase_Factory implements Factory<ConfirmCreditHistoryPurchaseUseCase> {
  /**
   * Queried on every get() call; whether calls share one repository is up to this provider.
   */
  private final Provider<CreditHistoryRepository> repositoryProvider;

  public ConfirmCreditHistoryPurchaseUseCase_Factory(Provider<CreditHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmCreditHistoryPurchaseUseCase get() {
    // Each call returns a new use case, because newInstance always uses new. A null provider
    // throws NullPointerException here, since the constructor stores it unchecked.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmCreditHistoryPurchaseUseCase_Factory create(
      javax.inject.Provider<CreditHistoryRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider, so both overloads store the
    // same Provider type.
    return new ConfirmCreditHistoryPurchaseUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmCreditHistoryPurchaseUseCase_Factory create(
      Provider<CreditHistoryRepository> repositoryProvider) {
    return new ConfirmCreditHistoryPurchaseUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, with no provider involved.
   */
  public static ConfirmCreditHistoryPurchaseUseCase newInstance(CreditHistoryRepository repository) {
    return new ConfirmCreditHistoryPurchaseUseCase(repository);
  }
}
