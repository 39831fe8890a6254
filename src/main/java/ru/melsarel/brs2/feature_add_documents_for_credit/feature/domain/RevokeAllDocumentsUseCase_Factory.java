/*
 * Builds RevokeAllDocumentsUseCase for Dagger by holding a provider of the repository. On each
 * get() it obtains a repository and constructs the use case with it through newInstance.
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
public final class RevokeAllDocumentsUseCase_Factory implements Factory<RevokeAllDocumentsUseCase> {
  // Holds the repository source. It is not null-checked, so a null provider surfaces as a
  // NullPointerException on the first get().
  private final Provider<AddDocumentsForCreditRepository> repositoryProvider;

  public RevokeAllDocumentsUseCase_Factory(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // The provider is resolved inside get() rather than in the constructor, so the repository is not
  // obtained until a use case is actually requested.
  @Override
  public RevokeAllDocumentsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RevokeAllDocumentsUseCase_Factory create(
      javax.inject.Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new RevokeAllDocumentsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RevokeAllDocumentsUseCase_Factory create(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new RevokeAllDocumentsUseCase_Factory(repositoryProvider);
  }

  public static RevokeAllDocumentsUseCase newInstance(AddDocumentsForCreditRepository repository) {
    return new RevokeAllDocumentsUseCase(repository);
  }
}
