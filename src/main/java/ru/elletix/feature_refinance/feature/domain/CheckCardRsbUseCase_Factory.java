/*
 * Creates CheckCardRsbUseCase instances for Dagger. get() takes a RefinanceRepository from the
 * stored provider and hands it to newInstance, which runs the constructor. The create overloads
 * accept either a javax.inject or a Dagger provider and share one constructor.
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
public final class CheckCardRsbUseCase_Factory implements Factory<CheckCardRsbUseCase> {
  /**
   * Held for the life of the factory and queried on each get().
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public CheckCardRsbUseCase_Factory(Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckCardRsbUseCase get() {
    // Looks up the provider on every call, so each call yields a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static CheckCardRsbUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Converts the javax.inject provider to Dagger's Provider type before construction.
    return new CheckCardRsbUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckCardRsbUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new CheckCardRsbUseCase_Factory(repositoryProvider);
  }

  public static CheckCardRsbUseCase newInstance(RefinanceRepository repository) {
    // Direct path for callers that already have a repository.
    return new CheckCardRsbUseCase(repository);
  }
}
