/*
 * Builds RegisterCreditByPepUseCase objects from a CashCreditRepository. The factory keeps only
 * the provider, queries it on every get() and leaves construction to the static newInstance, so
 * repeated calls yield distinct use case objects. The two create overloads cover both kinds of
 * provider a caller may hold: a javax.inject.Provider is first wrapped by
 * Providers.asDaggerProvider, and a Dagger Provider is passed through unchanged.
 */
package ru.melsarel.brs2.feature_cash_credit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RegisterCreditByPepUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterCreditByPepUseCase_Factory implements Factory<RegisterCreditByPepUseCase> {
  private final Provider<CashCreditRepository> repositoryProvider;

  public RegisterCreditByPepUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterCreditByPepUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterCreditByPepUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new RegisterCreditByPepUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RegisterCreditByPepUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new RegisterCreditByPepUseCase_Factory(repositoryProvider);
  }

  public static RegisterCreditByPepUseCase newInstance(CashCreditRepository repository) {
    return new RegisterCreditByPepUseCase(repository);
  }
}
