/*
 * Produces CreateRefinanceUseCase objects for Dagger from a single RefinanceRepository provider.
 * get() resolves the repository and forwards it to newInstance, the one place the constructor is
 * called. Both create overloads lead to the same constructor after adapting the provider type.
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
public final class CreateRefinanceUseCase_Factory implements Factory<CreateRefinanceUseCase> {
  /**
   * Sole dependency; it is read on each get() call.
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public CreateRefinanceUseCase_Factory(Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRefinanceUseCase get() {
    // A fresh lookup and a fresh use case on every call; no instance is kept here.
    return newInstance(repositoryProvider.get());
  }

  public static CreateRefinanceUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider.
    return new CreateRefinanceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateRefinanceUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new CreateRefinanceUseCase_Factory(repositoryProvider);
  }

  public static CreateRefinanceUseCase newInstance(RefinanceRepository repository) {
    // Also usable directly when a repository is already at hand.
    return new CreateRefinanceUseCase(repository);
  }
}
