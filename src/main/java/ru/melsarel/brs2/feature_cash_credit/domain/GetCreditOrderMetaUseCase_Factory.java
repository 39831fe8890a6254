/*
 * Creates GetCreditOrderMetaUseCase objects around a CashCreditRepository taken from a provider.
 * get() asks repositoryProvider for a repository on each call and passes it to newInstance, so
 * every call returns a new use case. Whether the repository itself is shared is up to the
 * provider's binding. Of the two create overloads, the javax.inject one wraps its argument with
 * Providers.asDaggerProvider before storing it; the other stores its argument as given.
 */
package ru.melsarel.brs2.feature_cash_credit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetCreditOrderMetaUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreditOrderMetaUseCase_Factory implements Factory<GetCreditOrderMetaUseCase> {
  private final Provider<CashCreditRepository> repositoryProvider;

  public GetCreditOrderMetaUseCase_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditOrderMetaUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCreditOrderMetaUseCase_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditOrderMetaUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCreditOrderMetaUseCase_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new GetCreditOrderMetaUseCase_Factory(repositoryProvider);
  }

  public static GetCreditOrderMetaUseCase newInstance(CashCreditRepository repository) {
    return new GetCreditOrderMetaUseCase(repository);
  }
}
