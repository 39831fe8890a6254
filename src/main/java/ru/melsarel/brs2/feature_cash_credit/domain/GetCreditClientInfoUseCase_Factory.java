/*
 * Builds GetCreditClientInfoUseCase objects by taking a CashCreditRepository from the stored
 * provider and passing it to the use case's constructor. get and the static newInstance share one
 * construction path.
 */
package ru.melsarel.brs2.feature_cash_credit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetCreditClientInfoUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreditClientInfoUseCase_Factory implements Factory<GetCreditClientInfoUseCase> {
  // The repository is resolved lazily at each get call, not at construction.
  private final Provider<CashCreditRepository> repositoryProvider;

  public GetCreditClientInfoUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditClientInfoUseCase get() {
    // Every call builds a new use case around the repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  // Adapts a plain javax.inject.Provider to Dagger's internal Provider type before storing it.
  public static GetCreditClientInfoUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditClientInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Stores a provider already of Dagger's internal type unchanged.
  public static GetCreditClientInfoUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditClientInfoUseCase_Factory(repositoryProvider);
  }

  public static GetCreditClientInfoUseCase newInstance(CashCreditRepository repository) {
    // Needs no null check, because a constructor call never yields null.
    return new GetCreditClientInfoUseCase(repository);
  }
}
