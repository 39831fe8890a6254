/*
 * Supplies CreateFastPaymentAbroadTransferUseCase instances to Dagger, each built around one
 * TransferAbroadSbpRepository. Either create overload stores a repository provider, and every
 * get() asks that provider for a repository and hands it to newInstance, so each call yields a new
 * use case.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateFastPaymentAbroadTransferUseCase_Factory implements Factory<CreateFastPaymentAbroadTransferUseCase> {
  /**
   * Queried on each get() rather than at construction, so the repository is resolved only when a
   * use case is requested.
   */
  private final Provider<TransferAbroadSbpRepository> repositoryProvider;

  public CreateFastPaymentAbroadTransferUseCase_Factory(
      Provider<TransferAbroadSbpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateFastPaymentAbroadTransferUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateFastPaymentAbroadTransferUseCase_Factory create(
      javax.inject.Provider<TransferAbroadSbpRepository> repositoryProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider so both overloads store the
    // same Dagger Provider type.
    return new CreateFastPaymentAbroadTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateFastPaymentAbroadTransferUseCase_Factory create(
      Provider<TransferAbroadSbpRepository> repositoryProvider) {
    return new CreateFastPaymentAbroadTransferUseCase_Factory(repositoryProvider);
  }

  public static CreateFastPaymentAbroadTransferUseCase newInstance(
      TransferAbroadSbpRepository repository) {
    return new CreateFastPaymentAbroadTransferUseCase(repository);
  }
}
