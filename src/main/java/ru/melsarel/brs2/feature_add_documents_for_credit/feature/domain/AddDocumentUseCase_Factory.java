/*
 * Builds AddDocumentUseCase objects for Dagger. The factory holds a provider of the repository,
 * and each get() call pulls a repository from it and hands it to newInstance, which runs the use
 * case constructor.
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
public final class AddDocumentUseCase_Factory implements Factory<AddDocumentUseCase> {
  // The provider is asked once per get() call. It is stored without a check, so a null here fails
  // only when get() dereferences it.
  private final Provider<AddDocumentsForCreditRepository> repositoryProvider;

  public AddDocumentUseCase_Factory(Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddDocumentUseCase_Factory create(
      javax.inject.Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    // Adapts a javax.inject provider into Dagger's own Provider type before storing it.
    return new AddDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddDocumentUseCase_Factory create(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new AddDocumentUseCase_Factory(repositoryProvider);
  }

  public static AddDocumentUseCase newInstance(
      AddDocumentsForCreditRepository repository) {
    return new AddDocumentUseCase(repository);
  }
}
