/*
 * Supplies CreateAbroadExternalTransferUseCase instances to Dagger from a stored provider of
 * TransferAbroadByRequisitesRepository. Nothing is resolved when the factory is built. get() pulls
 * the repository from the provider and passes it to newInstance, so every get() call constructs a
 * new use case. The two create overloads differ only in which Provider type they accept.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateAbroadExternalTransferUseCase_Factory implements Factory<CreateAbroadExternalTransferUseCase> {
  private final Provider<TransferAbroadByRequisitesRepository> repositoryProvider;

  public CreateAbroadExternalTransferUseCase_Factory(
      Provider<TransferAbroadByRequisitesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAbroadExternalTransferUseCase get() {
    // The provider is asked on each call rather than cached, so whether successive use cases share
    // one repository depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAbroadExternalTransferUseCase_Factory create(
      javax.inject.Provider<TransferAbroadByRequisitesRepository> repositoryProvider) {
    return new CreateAbroadExternalTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateAbroadExternalTransferUseCase_Factory create(
      Provider<TransferAbroadByRequisitesRepository> repositoryProvider) {
    return new CreateAbroadExternalTransferUseCase_Factory(repositoryProvider);
  }

  public static CreateAbroadExternalTransferUseCase newInstance(
      TransferAbroadByRequisitesRepository repository) {
    return new CreateAbroadExternalTransferUseCase(repository);
  }
}
