/*
 * Creates TransferPreFilledAmountUseCase objects for dependency injection. get resolves a
 * PaymentHelpRepository from its provider and passes it to the use case constructor through
 * newInstance.
 */
package ru.melsarel.brs2.feature_payments_help.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferPreFilledAmountUseCase_Factory implements Factory<TransferPreFilledAmountUseCase> {
  // Resolution of this provider is deferred until get, so constructing the factory does not call
  // the provider.
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public TransferPreFilledAmountUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No instance is reused; each call yields a new use case.
  @Override
  public TransferPreFilledAmountUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TransferPreFilledAmountUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new TransferPreFilledAmountUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Takes a Dagger provider and stores it without wrapping.
  public static TransferPreFilledAmountUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new TransferPreFilledAmountUseCase_Factory(repositoryProvider);
  }

  // Usable directly with a ready repository.
  public static TransferPreFilledAmountUseCase newInstance(PaymentHelpRepository repository) {
    return new TransferPreFilledAmountUseCase(repository);
  }
}
