/*
 * Supplies GetCreditPaymentCalculationUseCase instances, each built on a CashCreditRepository. The
 * constructor only stores the provider. The repository is requested once per get() call and handed
 * to the static newInstance, which can also be called directly when a repository is already at
 * hand. A javax.inject.Provider given to create is adapted with Providers.asDaggerProvider, while
 * a Dagger Provider goes straight into the constructor.
 */
package ru.melsarel.brs2.feature_cash_credit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetCreditPaymentCalculationUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreditPaymentCalculationUseCase_Factory implements Factory<GetCreditPaymentCalculationUseCase> {
  private final Provider<CashCreditRepository> repositoryProvider;

  public GetCreditPaymentCalculationUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditPaymentCalculationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCreditPaymentCalculationUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditPaymentCalculationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCreditPaymentCalculationUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditPaymentCalculationUseCase_Factory(repositoryProvider);
  }

  public static GetCreditPaymentCalculationUseCase newInstance(CashCreditRepository repository) {
    return new GetCreditPaymentCalculationUseCase(repository);
  }
}
