/*
 * Supplies ExternalBankByBikUseCase instances whose only dependency is the repository held behind
 * repositoryProvider. get() asks that provider on every call and passes the result to newInstance.
 * Two calls therefore give two distinct use cases, though they may share one repository if the
 * provider returns the same object.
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
public final class ExternalBankByBikUseCase_Factory implements Factory<ExternalBankByBikUseCase> {
  private final Provider<ExternalTransferRepository> repositoryProvider;

  public ExternalBankByBikUseCase_Factory(Provider<ExternalTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExternalBankByBikUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads end up
  // storing the same provider type in the field.
  public static ExternalBankByBikUseCase_Factory create(
      javax.inject.Provider<ExternalTransferRepository> repositoryProvider) {
    return new ExternalBankByBikUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ExternalBankByBikUseCase_Factory create(
      Provider<ExternalTransferRepository> repositoryProvider) {
    return new ExternalBankByBikUseCase_Factory(repositoryProvider);
  }

  public static ExternalBankByBikUseCase newInstance(ExternalTransferRepository repository) {
    return new ExternalBankByBikUseCase(repository);
  }
}
