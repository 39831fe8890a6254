/*
 * Builds GetQrInfoUseCase instances on demand: get() fetches a repository from the held provider
 * and constructs the use case with it. create accepts either provider kind and converts a
 * javax.inject provider with Providers.asDaggerProvider. newInstance takes a repository directly.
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
public final class GetQrInfoUseCase_Factory implements Factory<GetQrInfoUseCase> {
  private final Provider<QrScannerRepository> repositoryProvider;

  public GetQrInfoUseCase_Factory(Provider<QrScannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQrInfoUseCase get() {
    // No instance is cached; each get() yields a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetQrInfoUseCase_Factory create(
      javax.inject.Provider<QrScannerRepository> repositoryProvider) {
    return new GetQrInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetQrInfoUseCase_Factory create(Provider<QrScannerRepository> repositoryProvider) {
    return new GetQrInfoUseCase_Factory(repositoryProvider);
  }

  public static GetQrInfoUseCase newInstance(QrScannerRepository repository) {
    return new GetQrInfoUseCase(repository);
  }
}
