/*
 * Supplies DocumentConfigUseCase instances, each bound to a repository read from a stored provider
 * at the moment get() runs. The two create overloads differ only in whether that provider needs
 * adapting first.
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
public final class DocumentConfigUseCase_Factory implements Factory<DocumentConfigUseCase> {
  private final Provider<AddDocumentsForCreditRepository> repositoryProvider;

  public DocumentConfigUseCase_Factory(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider, since the
  // constructor only takes Dagger's Provider type.
  public static DocumentConfigUseCase_Factory create(
      javax.inject.Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new DocumentConfigUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DocumentConfigUseCase_Factory create(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new DocumentConfigUseCase_Factory(repositoryProvider);
  }

  // Used both by get() and by callers that already hold a repository, so the construction logic
  // sits in one place.
  public static DocumentConfigUseCase newInstance(AddDocumentsForCreditRepository repository) {
    return new DocumentConfigUseCase(repository);
  }
}
