/*
 * Produces RevokeDocumentUseCase objects from a stored repository provider. get() resolves the
 * provider and passes its result to newInstance, which calls the use case constructor directly.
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
public final class RevokeDocumentUseCase_Factory implements Factory<RevokeDocumentUseCase> {
  private final Provider<AddDocumentsForCreditRepository> repositoryProvider;

  public RevokeDocumentUseCase_Factory(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RevokeDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the constructor's
  // Dagger Provider parameter.
  public static RevokeDocumentUseCase_Factory create(
      javax.inject.Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new RevokeDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Takes a provider that already has the Dagger type and passes it straight to the constructor.
  public static RevokeDocumentUseCase_Factory create(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new RevokeDocumentUseCase_Factory(repositoryProvider);
  }

  // Each call constructs a fresh use case, and no instance is reused across calls.
  public static RevokeDocumentUseCase newInstance(AddDocumentsForCreditRepository repository) {
    return new RevokeDocumentUseCase(repository);
  }
}
