/*
 * Supplies ExternalBankByBikUseCase instances to Dagger from a repository provider. The factory
 * holds only that provider. get() resolves it and delegates to the static newInstance, so each
 * request yields a separate use case while the repository's lifetime is left to the provider's
 * binding.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalBankByBikUseCase_Factory implements Factory<ExternalBankByBikUseCase> {
  private final Provider<TransferAbroadByRequisitesRepository> repositoryProvider;

  public ExternalBankByBikUseCase_Factory(
      Provider<TransferAbroadByRequisitesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExternalBankByBikUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExternalBankByBikUseCase_Factory create(
      javax.inject.Provider<TransferAbroadByRequisitesRepository> repositoryProvider) {
    return new ExternalBankByBikUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ExternalBankByBikUseCase_Factory create(
      Provider<TransferAbroadByRequisitesRepository> repositoryProvider) {
    return new ExternalBankByBikUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case without a provider;
   * no checks are made here, so a null repository goes straight to the constructor.
   */
  public static ExternalBankByBikUseCase newInstance(
      TransferAbroadByRequisitesRepository repository) {
    return new ExternalBankByBikUseCase(repository);
  }
}
