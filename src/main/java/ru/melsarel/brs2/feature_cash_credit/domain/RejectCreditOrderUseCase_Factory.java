/*
 * Creates a RejectCreditOrderUseCase on each get() call, passing it the CashCreditRepository that
 * the stored provider returns at that moment. newInstance holds the actual constructor call and
 * can be used on its own with a ready repository. The create overload that takes a
 * javax.inject.Provider converts it with Providers.asDaggerProvider, and the one that takes a
 * Dagger Provider hands it to the constructor as is.
 */
package ru.melsarel.brs2.feature_cash_credit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RejectCreditOrderUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RejectCreditOrderUseCase_Factory implements Factory<RejectCreditOrderUseCase> {
  private final Provider<CashCreditRepository> repositoryProvider;

  public RejectCreditOrderUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RejectCreditOrderUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RejectCreditOrderUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new RejectCreditOrderUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RejectCreditOrderUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new RejectCreditOrderUseCase_Factory(repositoryProvider);
  }

  public static RejectCreditOrderUseCase newInstance(CashCreditRepository repository) {
    return new RejectCreditOrderUseCase(repository);
  }
}
