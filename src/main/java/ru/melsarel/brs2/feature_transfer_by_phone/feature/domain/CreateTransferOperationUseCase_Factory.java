/*
 * Builds CreateTransferOperationUseCase objects for dependency injection from a single
 * TransferByPhoneRepository supplied through a provider. The create overloads set up the factory
 * from either provider type, get resolves the repository and hands it to newInstance, and
 * newInstance calls the use case constructor directly.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTransferOperationUseCase_Factory implements Factory<CreateTransferOperationUseCase> {
  /**
   * Read once on every get call. The factory keeps no instance of its own, so each get returns a
   * new use case object.
   */
  private final Provider<TransferByPhoneRepository> repositoryProvider;

  public CreateTransferOperationUseCase_Factory(Provider<TransferByPhoneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTransferOperationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateTransferOperationUseCase_Factory create(
      javax.inject.Provider<TransferByPhoneRepository> repositoryProvider) {
    // A javax.inject provider is converted to the Dagger provider type before it is stored, so
    // both create overloads produce the same kind of factory.
    return new CreateTransferOperationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateTransferOperationUseCase_Factory create(
      Provider<TransferByPhoneRepository> repositoryProvider) {
    return new CreateTransferOperationUseCase_Factory(repositoryProvider);
  }

  public static CreateTransferOperationUseCase newInstance(TransferByPhoneRepository repository) {
    return new CreateTransferOperationUseCase(repository);
  }
}
