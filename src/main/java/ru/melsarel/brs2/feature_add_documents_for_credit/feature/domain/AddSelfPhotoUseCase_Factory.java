/*
 * Supplies AddSelfPhotoUseCase instances to Dagger. On each get() it reads a repository from the
 * stored provider and passes it to the use case constructor through newInstance.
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
public final class AddSelfPhotoUseCase_Factory implements Factory<AddSelfPhotoUseCase> {
  private final Provider<AddDocumentsForCreditRepository> repositoryProvider;

  public AddSelfPhotoUseCase_Factory(Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached here. Every call yields a new use case, and the repository it receives is
  // whatever the provider returns at that moment.
  @Override
  public AddSelfPhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddSelfPhotoUseCase_Factory create(
      javax.inject.Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new AddSelfPhotoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddSelfPhotoUseCase_Factory create(
      Provider<AddDocumentsForCreditRepository> repositoryProvider) {
    return new AddSelfPhotoUseCase_Factory(repositoryProvider);
  }

  // Static, so callers that already hold a repository can construct the use case without a factory
  // or provider.
  public static AddSelfPhotoUseCase newInstance(AddDocumentsForCreditRepository repository) {
    return new AddSelfPhotoUseCase(repository);
  }
}
