/*
 * Creates SendReferenceForRefinanceUseCase instances for Dagger. get() pulls a RefinanceRepository
 * from the stored provider and passes it to newInstance, which runs the constructor. The
 * javax.inject create overload wraps its provider in Dagger's type and then calls the same
 * constructor as the other overload.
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
public final class SendReferenceForRefinanceUseCase_Factory implements Factory<SendReferenceForRefinanceUseCase> {
  /**
   * Sole injected dependency, read again on each get().
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public SendReferenceForRefinanceUseCase_Factory(
      Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendReferenceForRefinanceUseCase get() {
    // No instance is kept: each call resolves the repository and builds a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static SendReferenceForRefinanceUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Converts the javax.inject provider so the single constructor accepts it.
    return new SendReferenceForRefinanceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SendReferenceForRefinanceUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new SendReferenceForRefinanceUseCase_Factory(repositoryProvider);
  }

  public static SendReferenceForRefinanceUseCase newInstance(RefinanceRepository repository) {
    // Static route that skips the provider for callers holding a repository.
    return new SendReferenceForRefinanceUseCase(repository);
  }
}
