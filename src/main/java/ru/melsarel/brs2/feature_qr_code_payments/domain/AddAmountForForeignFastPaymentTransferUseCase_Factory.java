/*
 * Builds AddAmountForForeignFastPaymentTransferUseCase objects for dependency injection from a
 * single provider of QrPaymentsRepository. Each get() asks that provider for a repository and
 * hands it to newInstance, which calls the use case constructor. Nothing is cached here, so every
 * call yields a new use case.
 */
package ru.melsarel.brs2.feature_qr_code_payments.domain;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddAmountForForeignFastPaymentTransferUseCase_Factory implements Factory<AddAmountForForeignFastPaymentTransferUseCase> {
  // Read on every get() rather than once at construction, so the repository is resolved each time
  // a use case is built.
  private final Provider<QrPaymentsRepository> repositoryProvider;

  public AddAmountForForeignFastPaymentTransferUseCase_Factory(
      Provider<QrPaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAmountForForeignFastPaymentTransferUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddAmountForForeignFastPaymentTransferUseCase_Factory create(
      javax.inject.Provider<QrPaymentsRepository> repositoryProvider) {
    // Wraps a javax.inject.Provider so that callers holding that type can still build the factory,
    // which stores only the dagger provider type.
    return new AddAmountForForeignFastPaymentTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddAmountForForeignFastPaymentTransferUseCase_Factory create(
      Provider<QrPaymentsRepository> repositoryProvider) {
    return new AddAmountForForeignFastPaymentTransferUseCase_Factory(repositoryProvider);
  }

  public static AddAmountForForeignFastPaymentTransferUseCase newInstance(
      QrPaymentsRepository repository) {
    return new AddAmountForForeignFastPaymentTransferUseCase(repository);
  }
}
