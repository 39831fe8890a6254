/*
 * Builds CheckInnIsOfpUseCase instances for Dagger. The factory stores a provider of
 * ExternalTransferRepository, and each get() fetches a repository and passes it to newInstance,
 * which calls the use case constructor. There is no null check here, because a constructor call
 * cannot return null.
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
public final class CheckInnIsOfpUseCase_Factory implements Factory<CheckInnIsOfpUseCase> {
  // Resolved on every get(), so each use case receives whatever repository the provider returns at
  // that moment.
  private final Provider<ExternalTransferRepository> repositoryProvider;

  public CheckInnIsOfpUseCase_Factory(Provider<ExternalTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckInnIsOfpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckInnIsOfpUseCase_Factory create(
      javax.inject.Provider<ExternalTransferRepository> repositoryProvider) {
    // Both overloads reach the same constructor, and the javax.inject one is first adapted through
    // Providers.asDaggerProvider.
    return new CheckInnIsOfpUseCase_Factory(Providers.<ExternalTransferRepository>asDaggerProvider(repositoryProvider));
  }

  public static CheckInnIsOfpUseCase_Factory create(
      Provider<ExternalTransferRepository> repositoryProvider) {
    return new CheckInnIsOfpUseCase_Factory(repositoryProvider);
  }

  public static CheckInnIsOfpUseCase newInstance(ExternalTransferRepository repository) {
    // A new use case is created on each call, and this factory does no reuse.
    return new CheckInnIsOfpUseCase(repository);
  }
}
