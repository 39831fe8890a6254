/*
 * Builds GetOrderedReferencesUseCase by resolving a ReferencesRepository and passing it to the use
 * case constructor. No scope is declared, so nothing is cached and every get() yields a new use
 * case.
 */
package ru.melsarel.brs2.profile.featureProfile.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderedReferencesUseCase_Factory implements Factory<GetOrderedReferencesUseCase> {
  /**
   * The repository is obtained only when get() runs, never at construction.
   */
  private final Provider<ReferencesRepository> repositoryProvider;

  public GetOrderedReferencesUseCase_Factory(Provider<ReferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderedReferencesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderedReferencesUseCase_Factory create(
      javax.inject.Provider<ReferencesRepository> repositoryProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider so it matches the
    // constructor's parameter type.
    return new GetOrderedReferencesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetOrderedReferencesUseCase_Factory create(
      Provider<ReferencesRepository> repositoryProvider) {
    return new GetOrderedReferencesUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call; unlike the module-method factories, the result is not checked for
   * null.
   */
  public static GetOrderedReferencesUseCase newInstance(ReferencesRepository repository) {
    return new GetOrderedReferencesUseCase(repository);
  }
}
