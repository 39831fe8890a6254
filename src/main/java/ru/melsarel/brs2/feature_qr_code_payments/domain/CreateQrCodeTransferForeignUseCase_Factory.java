/*
 * Supplies CreateQrCodeTransferForeignUseCase instances from a QrPaymentsRepository provider.
 * get() resolves the repository and delegates to newInstance. The two create overloads differ only
 * in whether the given provider is first wrapped into a dagger provider.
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
public final class CreateQrCodeTransferForeignUseCase_Factory implements Factory<CreateQrCodeTransferForeignUseCase> {
  private final Provider<QrPaymentsRepository> repositoryProvider;

  public CreateQrCodeTransferForeignUseCase_Factory(
      Provider<QrPaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateQrCodeTransferForeignUseCase get() {
    // Creates a new use case on each call, though two of them may share one repository if the
    // provider returns the same object.
    return newInstance(repositoryProvider.get());
  }

  public static CreateQrCodeTransferForeignUseCase_Factory create(
      javax.inject.Provider<QrPaymentsRepository> repositoryProvider) {
    return new CreateQrCodeTransferForeignUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateQrCodeTransferForeignUseCase_Factory create(
      Provider<QrPaymentsRepository> repositoryProvider) {
    return new CreateQrCodeTransferForeignUseCase_Factory(repositoryProvider);
  }

  // Takes a ready repository and skips every provider, so it can be called without any dependency
  // graph.
  public static CreateQrCodeTransferForeignUseCase newInstance(
      QrPaymentsRepository repository) {
    return new CreateQrCodeTransferForeignUseCase(repository);
  }
}
