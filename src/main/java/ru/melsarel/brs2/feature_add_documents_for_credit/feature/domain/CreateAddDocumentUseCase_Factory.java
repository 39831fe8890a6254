/*
 * Produces CreateAddDocumentUseCase objects. The constructor keeps a repository provider, get()
 * asks it for a repository, and newInstance passes that repository to the use case constructor.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddDocumentUseCase_Factory implements Factory<CreateAddDocumentUseCase> {
  // Final and set once in the constructor, so every later get() reads the same provider.
  private final Provider<AddDocumentsForCreditRepository> repositoryProvider;

  public CreateAddDocumentUseCase_Factory(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Returns a new use case per call. Two calls give two distinct objects even if the provider
  // hands back the same repository.
  @Override
  public CreateAddDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateAddDocumentUseCase_Factory create(
      javax.inject.Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new CreateAddDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateAddDocumentUseCase_Factory create(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new CreateAddDocumentUseCase_Factory(repositoryProvider);
  }

  public static CreateAddDocumentUseCase newInstance(AddDocumentsForCreditRepository repository) {
    return new CreateAddDocumentUseCase(repository);
  }
}
