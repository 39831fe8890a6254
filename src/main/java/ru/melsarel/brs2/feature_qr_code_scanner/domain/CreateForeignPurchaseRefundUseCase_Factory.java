/*
 * Produces CreateForeignPurchaseRefundUseCase instances, each built around a repository obtained
 * from the stored provider at the moment get() is called. create comes in two forms: one takes a
 * javax.inject provider and converts it with Providers.asDaggerProvider, and the other takes a
 * Dagger provider as-is. newInstance skips providers and wraps a given repository.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateForeignPurchaseRefundUseCase_Factory implements Factory<CreateForeignPurchaseRefundUseCase> {
  private final Provider<QrScannerRepository> repositoryProvider;

  public CreateForeignPurchaseRefundUseCase_Factory(
      Provider<QrScannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateForeignPurchaseRefundUseCase get() {
    // The repository is resolved on every call rather than at construction, so the provider may be
    // one that is filled in after this factory exists.
    return newInstance(repositoryProvider.get());
  }

  public static CreateForeignPurchaseRefundUseCase_Factory create(
      javax.inject.Provider<QrScannerRepository> repositoryProvider) {
    return new CreateForeignPurchaseRefundUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateForeignPurchaseRefundUseCase_Factory create(
      Provider<QrScannerRepository> repositoryProvider) {
    return new CreateForeignPurchaseRefundUseCase_Factory(repositoryProvider);
  }

  public static CreateForeignPurchaseRefundUseCase newInstance(QrScannerRepository repository) {
    return new CreateForeignPurchaseRefundUseCase(repository);
  }
}
