/*
 * Supplies ExternalTransferClientInfoUseCase instances built around an ExternalTransferRepository.
 * The repository is looked up lazily: the constructor only stores the provider, and each get()
 * call asks it afresh and hands the value to newInstance, which does the actual construction.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain;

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
public final class ExternalTransferClientInfoUseCase_Factory implements Factory<ExternalTransferClientInfoUseCase> {
  private final Provider<ExternalTransferRepository> repositoryProvider;

  public ExternalTransferClientInfoUseCase_Factory(
      Provider<ExternalTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExternalTransferClientInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Entry point for callers holding javax.inject providers; the wrapping keeps the stored field
  // type the same as with the other overload.
  public static ExternalTransferClientInfoUseCase_Factory create(
      javax.inject.Provider<ExternalTransferRepository> repositoryProvider) {
    return new ExternalTransferClientInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ExternalTransferClientInfoUseCase_Factory create(
      Provider<ExternalTransferRepository> repositoryProvider) {
    return new ExternalTransferClientInfoUseCase_Factory(repositoryProvider);
  }

  // Bypasses providers entirely, so code that already holds a repository can construct the use
  // case directly.
  public static ExternalTransferClientInfoUseCase newInstance(
      ExternalTransferRepository repository) {
    return new ExternalTransferClientInfoUseCase(repository);
  }
}
