/*
 * Builds CheckoutRegisterCreditOrderByPepUseCase objects by taking a CashCreditRepository from the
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
 * Dagger factory for CheckoutRegisterCreditOrderByPepUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutRegisterCreditOrderByPepUseCase_Factory implements Factory<CheckoutRegisterCreditOrderByPepUseCase> {
  // The repository is looked up lazily, at each get call, rather than at construction.
  private final Provider<CashCreditRepository> repositoryProvider;

  public CheckoutRegisterCreditOrderByPepUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckoutRegisterCreditOrderByPepUseCase get() {
    // Every call builds a new use case around the repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  // Adapts a plain javax.inject.Provider to Dagger's internal Provider type before storing it.
  public static CheckoutRegisterCreditOrderByPepUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new CheckoutRegisterCreditOrderByPepUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Keeps a provider already of Dagger's internal type as it is.
  public static CheckoutRegisterCreditOrderByPepUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new CheckoutRegisterCreditOrderByPepUseCase_Factory(repositoryProvider);
  }

  // Needs no null check, because a constructor call never yields null.
  public static CheckoutRegisterCreditOrderByPepUseCase newInstance(CashCreditRepository repository) {
    return new CheckoutRegisterCreditOrderByPepUseCase(repository);
  }
}
