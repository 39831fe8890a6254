/*
 * Creates ConfirmAddDocumentUseCase for the Dagger graph, which passes in a repository provider
 * through one of two create overloads. get() then resolves that provider and delegates
 * construction to newInstance.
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
public final class ConfirmAddDocumentUseCase_Factory implements Factory<ConfirmAddDocumentUseCase> {
  private final Provider<AddDocumentsForCreditRepository> repositoryProvider;

  public ConfirmAddDocumentUseCase_Factory(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call builds a separate use case, so results are never the same object.
  @Override
  public ConfirmAddDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // This overload takes a plain javax.inject provider and wraps it with
  // Providers.asDaggerProvider, so the field keeps a single Provider type.
  public static ConfirmAddDocumentUseCase_Factory create(
      javax.inject.Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new ConfirmAddDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // This overload takes Dagger's own Provider type and stores it as given, with no wrapping.
  public static ConfirmAddDocumentUseCase_Factory create(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new ConfirmAddDocumentUseCase_Factory(repositoryProvider);
  }

  public static ConfirmAddDocumentUseCase newInstance(AddDocumentsForCreditRepository repository) {
    return new ConfirmAddDocumentUseCase(repository);
  }
}
