/*
 * Builds GetCreditOrderMetaPawnRealtyUseCase objects by taking a CashCreditRepository from the
 * stored provider and passing it to the use case's constructor. get and the static newInstance
 * share that one construction path.
 */
package ru.melsarel.brs2.feature_cash_credit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetCreditOrderMetaPawnRealtyUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreditOrderMetaPawnRealtyUseCase_Factory implements Factory<GetCreditOrderMetaPawnRealtyUseCase> {
  // The repository is resolved at each get call, not when the factory is built.
  private final Provider<CashCreditRepository> repositoryProvider;

  public GetCreditOrderMetaPawnRealtyUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditOrderMetaPawnRealtyUseCase get() {
    // Every call builds a new use case around the repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  // Adapts a plain javax.inject.Provider to Dagger's internal Provider type before storing it.
  public static GetCreditOrderMetaPawnRealtyUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditOrderMetaPawnRealtyUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Stores a provider already of Dagger's internal type unchanged.
  public static GetCreditOrderMetaPawnRealtyUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditOrderMetaPawnRealtyUseCase_Factory(repositoryProvider);
  }

  public static GetCreditOrderMetaPawnRealtyUseCase newInstance(CashCreditRepository repository) {
    // Needs no null check, because a constructor call never yields null.
    return new GetCreditOrderMetaPawnRealtyUseCase(repository);
  }
}
