/*
 * Supplies GetterRefinanceInfoUseCase objects to Dagger from one RefinanceRepository provider.
 * get() resolves the repository and hands it to newInstance, which calls the constructor. The
 * create overloads accept either provider type and lead to that same constructor.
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
public final class GetterRefinanceInfoUseCase_Factory implements Factory<GetterRefinanceInfoUseCase> {
  /**
   * Set by the constructor and consulted on every get() call.
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public GetterRefinanceInfoUseCase_Factory(Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetterRefinanceInfoUseCase get() {
    // Looks up the provider each time, so repeated calls produce separate use cases.
    return newInstance(repositoryProvider.get());
  }

  public static GetterRefinanceInfoUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Adapts a javax.inject provider via Providers.asDaggerProvider.
    return new GetterRefinanceInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetterRefinanceInfoUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new GetterRefinanceInfoUseCase_Factory(repositoryProvider);
  }

  public static GetterRefinanceInfoUseCase newInstance(RefinanceRepository repository) {
    // Direct construction for code that already has a repository.
    return new GetterRefinanceInfoUseCase(repository);
  }
}
