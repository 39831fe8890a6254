/*
 * Creates UserActivityAddDocumentUseCase instances for Dagger. The factory keeps one repository
 * provider, and every get() call obtains a repository from it and builds the use case through
 * newInstance.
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
public final class UserActivityAddDocumentUseCase_Factory implements Factory<UserActivityAddDocumentUseCase> {
  // Assigned once in the constructor and never replaced, so all get() calls share this provider.
  private final Provider<AddDocumentsForCreditRepository> repositoryProvider;

  public UserActivityAddDocumentUseCase_Factory(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Both steps happen on every call: the provider is read again and a new use case is constructed,
  // so this factory does no caching.
  @Override
  public UserActivityAddDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserActivityAddDocumentUseCase_Factory create(
      javax.inject.Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new UserActivityAddDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityAddDocumentUseCase_Factory create(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new UserActivityAddDocumentUseCase_Factory(repositoryProvider);
  }

  // Takes the repository directly, so code outside Dagger can build the use case without any
  // provider.
  public static UserActivityAddDocumentUseCase newInstance(
      AddDocumentsForCreditRepository repository) {
    return new UserActivityAddDocumentUseCase(repository);
  }
}
