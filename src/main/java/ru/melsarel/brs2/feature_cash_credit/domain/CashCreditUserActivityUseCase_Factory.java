/*
 * Builds CashCreditUserActivityUseCase objects by taking a CashCreditRepository from the stored
 * provider and passing it to the use case's constructor. get and the static newInstance share that
 * single construction path.
 */
package ru.melsarel.brs2.feature_cash_credit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CashCreditUserActivityUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashCreditUserActivityUseCase_Factory implements Factory<CashCreditUserActivityUseCase> {
  // The repository is resolved at each get call, not when the factory is built.
  private final Provider<CashCreditRepository> repositoryProvider;

  public CashCreditUserActivityUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashCreditUserActivityUseCase get() {
    // Each call constructs a new use case around whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  // Adapts a plain javax.inject.Provider to Dagger's internal Provider type before storing it.
  public static CashCreditUserActivityUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new CashCreditUserActivityUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Stores a provider already of Dagger's internal type unchanged.
  public static CashCreditUserActivityUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new CashCreditUserActivityUseCase_Factory(repositoryProvider);
  }

  // No null check is applied here, since a constructor call cannot return null.
  public static CashCreditUserActivityUseCase newInstance(CashCreditRepository repository) {
    return new CashCreditUserActivityUseCase(repository);
  }
}
