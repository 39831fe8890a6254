/*
 * Produces GetterRefinanceCommissionUseCase objects for Dagger. get() asks the stored provider for
 * a RefinanceRepository and passes it to newInstance, which runs the constructor. Both create
 * overloads end in the same constructor; the javax.inject one first wraps its provider in Dagger's
 * type.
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
public final class GetterRefinanceCommissionUseCase_Factory implements Factory<GetterRefinanceCommissionUseCase> {
  /**
   * Held for the factory's lifetime and queried on every get().
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public GetterRefinanceCommissionUseCase_Factory(Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetterRefinanceCommissionUseCase get() {
    // Each invocation performs a fresh provider lookup and returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetterRefinanceCommissionUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider before construction.
    return new GetterRefinanceCommissionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetterRefinanceCommissionUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new GetterRefinanceCommissionUseCase_Factory(repositoryProvider);
  }

  public static GetterRefinanceCommissionUseCase newInstance(RefinanceRepository repository) {
    // Static path for callers that already have a repository; it does not touch the provider.
    return new GetterRefinanceCommissionUseCase(repository);
  }
}
