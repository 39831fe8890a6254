/*
 * Builds CancelRefinanceUseCase objects for Dagger from a RefinanceRepository provider. get()
 * pulls a repository and passes it to newInstance, which calls the constructor. The two create
 * overloads differ only in the Provider type they accept.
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
public final class CancelRefinanceUseCase_Factory implements Factory<CancelRefinanceUseCase> {
  /**
   * The only dependency; each get() call reads from it.
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public CancelRefinanceUseCase_Factory(Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelRefinanceUseCase get() {
    // Every call looks up the provider again and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static CancelRefinanceUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Wraps the javax.inject provider in Dagger's Provider so the single constructor accepts it.
    return new CancelRefinanceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CancelRefinanceUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new CancelRefinanceUseCase_Factory(repositoryProvider);
  }

  public static CancelRefinanceUseCase newInstance(RefinanceRepository repository) {
    // Lets code that already holds a repository build the use case with no provider.
    return new CancelRefinanceUseCase(repository);
  }
}
