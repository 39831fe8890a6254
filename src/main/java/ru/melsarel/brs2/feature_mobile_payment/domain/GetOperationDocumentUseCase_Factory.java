/*
 * Supplies GetOperationDocumentUseCase objects by resolving a MobilePaymentRepository from its
 * provider at each get() and passing it to the use case constructor. Callers outside injection can
 * skip the provider and call newInstance with a repository directly.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetOperationDocumentUseCase_Factory implements Factory<GetOperationDocumentUseCase> {
  private final Provider<MobilePaymentRepository> repositoryProvider;

  public GetOperationDocumentUseCase_Factory(Provider<MobilePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOperationDocumentUseCase get() {
    // Resolving the repository here, rather than in the constructor, delays that lookup until a
    // use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetOperationDocumentUseCase_Factory create(
      javax.inject.Provider<MobilePaymentRepository> repositoryProvider) {
    return new GetOperationDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetOperationDocumentUseCase_Factory create(
      Provider<MobilePaymentRepository> repositoryProvider) {
    // Stores the given Provider unchanged, with no adapter around it.
    return new GetOperationDocumentUseCase_Factory(repositoryProvider);
  }

  public static GetOperationDocumentUseCase newInstance(MobilePaymentRepository repository) {
    return new GetOperationDocumentUseCase(repository);
  }
}
