/*
 * Produces GetOrderedReferenceDocumentUseCase objects by taking a ReferencesRepository from its
 * provider and passing it to the use case constructor. The binding carries no scope, so the
 * factory keeps no instance and repeated get() calls construct new objects.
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
public final class GetOrderedReferenceDocumentUseCase_Factory implements Factory<GetOrderedReferenceDocumentUseCase> {
  /**
   * Provider of the single constructor dependency, called once per get().
   */
  private final Provider<ReferencesRepository> repositoryProvider;

  public GetOrderedReferenceDocumentUseCase_Factory(
      Provider<ReferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderedReferenceDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderedReferenceDocumentUseCase_Factory create(
      javax.inject.Provider<ReferencesRepository> repositoryProvider) {
    // Adapts the standard javax.inject.Provider into Dagger's Provider type for storage in the
    // field.
    return new GetOrderedReferenceDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetOrderedReferenceDocumentUseCase_Factory create(
      Provider<ReferencesRepository> repositoryProvider) {
    return new GetOrderedReferenceDocumentUseCase_Factory(repositoryProvider);
  }

  /**
   * Static helper that constructs the use case directly from an already resolved repository.
   */
  public static GetOrderedReferenceDocumentUseCase newInstance(ReferencesRepository repository) {
    return new GetOrderedReferenceDocumentUseCase(repository);
  }
}
