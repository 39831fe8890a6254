/*
 * Produces a new GetCreditPaymentInfoUseCase on each get() call by fetching a CashCreditRepository
 * from repositoryProvider and passing it to newInstance. The factory caches nothing, so the
 * repository's lifetime depends only on its provider. Callers holding a javax.inject.Provider use
 * the create overload that converts it with Providers.asDaggerProvider. A dagger.internal.Provider
 * can go to the other create or straight to the constructor.
 */
package ru.melsarel.brs2.feature_cash_credit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetCreditPaymentInfoUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreditPaymentInfoUseCase_Factory implements Factory<GetCreditPaymentInfoUseCase> {
  private final Provider<CashCreditRepository> repositoryProvider;

  public GetCreditPaymentInfoUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditPaymentInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCreditPaymentInfoUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditPaymentInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCreditPaymentInfoUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditPaymentInfoUseCase_Factory(repositoryProvider);
  }

  public static GetCreditPaymentInfoUseCase newInstance(CashCreditRepository repository) {
    return new GetCreditPaymentInfoUseCase(repository);
  }
}
