/*
 * Makes FetchDocumentByIdUseCase instances for Dagger. get() obtains a RefinanceRepository from
 * the stored provider and passes it to newInstance, which calls the constructor. The create
 * overloads accept either a javax.inject or a Dagger provider and end in the same constructor.
 */
package ru.elletix.feature_refinance.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchDocumentByIdUseCase_Factory implements Factory<FetchDocumentByIdUseCase> {
  /**
   * Stored once and consulted each time get() runs.
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public FetchDocumentByIdUseCase_Factory(Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchDocumentByIdUseCase get() {
    // Each call fetches the repository again and builds a separate use case; nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static FetchDocumentByIdUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Wraps the javax.inject provider so it matches the constructor's Dagger Provider parameter.
    return new FetchDocumentByIdUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FetchDocumentByIdUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new FetchDocumentByIdUseCase_Factory(repositoryProvider);
  }

  public static FetchDocumentByIdUseCase newInstance(RefinanceRepository repository) {
    // Bypasses providers entirely for callers holding a repository.
    return new FetchDocumentByIdUseCase(repository);
  }
}
