/*
 * Builds GetterRefinanceInfoForCreateUseCase instances for Dagger. get() takes a
 * RefinanceRepository from the held provider and forwards it to newInstance, the single place the
 * constructor is called. The two create overloads differ only in whether they receive a
 * javax.inject provider or Dagger's own, and both end in one constructor.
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
public final class GetterRefinanceInfoForCreateUseCase_Factory implements Factory<GetterRefinanceInfoForCreateUseCase> {
  /**
   * The only dependency; it is read each time get() runs.
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public GetterRefinanceInfoForCreateUseCase_Factory(
      Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetterRefinanceInfoForCreateUseCase get() {
    // Every call resolves the repository again and returns a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetterRefinanceInfoForCreateUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Wraps the javax.inject provider in Dagger's Provider so it fits the constructor.
    return new GetterRefinanceInfoForCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetterRefinanceInfoForCreateUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new GetterRefinanceInfoForCreateUseCase_Factory(repositoryProvider);
  }

  public static GetterRefinanceInfoForCreateUseCase newInstance(RefinanceRepository repository) {
    // Callers that already hold a repository can build the use case here without any provider.
    return new GetterRefinanceInfoForCreateUseCase(repository);
  }
}
