/*
 * Supplies GetOperationDocumentUseCase objects, pulling a QrScannerRepository from the stored
 * provider on each get() and passing it to the use case's constructor. The javax.inject overload
 * of create wraps its argument into a Dagger provider, and the other overload stores it directly.
 * newInstance serves callers that already hold a repository.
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
public final class GetOperationDocumentUseCase_Factory implements Factory<GetOperationDocumentUseCase> {
  private final Provider<QrScannerRepository> repositoryProvider;

  public GetOperationDocumentUseCase_Factory(Provider<QrScannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOperationDocumentUseCase get() {
    // Every call constructs a new use case, so callers wanting one shared instance must cache it
    // themselves.
    return newInstance(repositoryProvider.get());
  }

  public static GetOperationDocumentUseCase_Factory create(
      javax.inject.Provider<QrScannerRepository> repositoryProvider) {
    return new GetOperationDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetOperationDocumentUseCase_Factory create(
      Provider<QrScannerRepository> repositoryProvider) {
    return new GetOperationDocumentUseCase_Factory(repositoryProvider);
  }

  public static GetOperationDocumentUseCase newInstance(QrScannerRepository repository) {
    return new GetOperationDocumentUseCase(repository);
  }
}
