/*
 * Builds ExternalBankByBikUseCase instances for Dagger from an ExternalTransferRepository. create
 * stores a repository provider, and get() resolves it and passes the repository to newInstance,
 * which returns a new use case. The factory keeps no use case between calls.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain;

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
  // Each get() calls this provider again, so whether the repository is shared depends on the
  // provider.
  private final Provider<ExternalTransferRepository> repositoryProvider;

  public ExternalBankByBikUseCase_Factory(Provider<ExternalTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExternalBankByBikUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExternalBankByBikUseCase_Factory create(
      javax.inject.Provider<ExternalTransferRepository> repositoryProvider) {
    // Adapts javax.inject.Provider through Providers.asDaggerProvider so both create overloads
    // share one constructor.
    return new ExternalBankByBikUseCase_Factory(Providers.<ExternalTransferRepository>asDaggerProvider(repositoryProvider));
  }

  public static ExternalBankByBikUseCase_Factory create(
      Provider<ExternalTransferRepository> repositoryProvider) {
    return new ExternalBankByBikUseCase_Factory(repositoryProvider);
  }

  public static ExternalBankByBikUseCase newInstance(ExternalTransferRepository repository) {
    // Constructs a new use case for each request.
    return new ExternalBankByBikUseCase(repository);
  }
}
