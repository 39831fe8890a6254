/*
 * Creates AppealsReferencesListUseCase instances by calling its constructor with a
 * ReferencesRepository taken from the stored provider. The binding is unscoped, so every get()
 * returns a new use case and no instance is kept here.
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
public final class AppealsReferencesListUseCase_Factory implements Factory<AppealsReferencesListUseCase> {
  /**
   * The repository is fetched only inside get(), so constructing the factory has no side effects
   * on the graph.
   */
  private final Provider<ReferencesRepository> repositoryProvider;

  public AppealsReferencesListUseCase_Factory(Provider<ReferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppealsReferencesListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppealsReferencesListUseCase_Factory create(
      javax.inject.Provider<ReferencesRepository> repositoryProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type before building the factory.
    return new AppealsReferencesListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AppealsReferencesListUseCase_Factory create(
      Provider<ReferencesRepository> repositoryProvider) {
    return new AppealsReferencesListUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from its constructor, without the null check that module-method
   * factories apply.
   */
  public static AppealsReferencesListUseCase newInstance(ReferencesRepository repository) {
    return new AppealsReferencesListUseCase(repository);
  }
}
