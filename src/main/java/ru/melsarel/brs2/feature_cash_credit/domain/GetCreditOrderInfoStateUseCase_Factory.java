/*
 * Builds GetCreditOrderInfoStateUseCase objects by taking a CashCreditRepository from the stored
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
 * Dagger factory for GetCreditOrderInfoStateUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreditOrderInfoStateUseCase_Factory implements Factory<GetCreditOrderInfoStateUseCase> {
  // The repository is looked up at each get call rather than when the factory is created.
  private final Provider<CashCreditRepository> repositoryProvider;

  public GetCreditOrderInfoStateUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditOrderInfoStateUseCase get() {
    // Each call constructs a new use case around whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  // Adapts a plain javax.inject.Provider to Dagger's internal Provider type before storing it.
  public static GetCreditOrderInfoStateUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditOrderInfoStateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Keeps a provider already of Dagger's internal type as it is.
  public static GetCreditOrderInfoStateUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditOrderInfoStateUseCase_Factory(repositoryProvider);
  }

  public static GetCreditOrderInfoStateUseCase newInstance(CashCreditRepository repository) {
    // No null check is applied here, since a constructor call cannot return null.
    return new GetCreditOrderInfoStateUseCase(repository);
  }
}
