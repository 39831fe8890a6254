/*
 * Supplies FastPaymentAbroadTransferConfirmUseCase instances to Dagger from one
 * TransferAbroadSbpRepository dependency. A factory built by either create overload keeps the
 * repository provider; get() asks it for a repository and passes that to newInstance, giving a
 * separate use case on every call.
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
public final class FastPaymentAbroadTransferConfirmUseCase_Factory implements Factory<FastPaymentAbroadTransferConfirmUseCase> {
  /**
   * Not read until get(), so building the factory does not resolve the repository.
   */
  private final Provider<TransferAbroadSbpRepository> repositoryProvider;

  public FastPaymentAbroadTransferConfirmUseCase_Factory(
      Provider<TransferAbroadSbpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FastPaymentAbroadTransferConfirmUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FastPaymentAbroadTransferConfirmUseCase_Factory create(
      javax.inject.Provider<TransferAbroadSbpRepository> repositoryProvider) {
    // The javax.inject overload adapts its argument with Providers.asDaggerProvider and then
    // follows the same path as the Dagger overload.
    return new FastPaymentAbroadTransferConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FastPaymentAbroadTransferConfirmUseCase_Factory create(
      Provider<TransferAbroadSbpRepository> repositoryProvider) {
    return new FastPaymentAbroadTransferConfirmUseCase_Factory(repositoryProvider);
  }

  public static FastPaymentAbroadTransferConfirmUseCase newInstance(
      TransferAbroadSbpRepository repository) {
    return new FastPaymentAbroadTransferConfirmUseCase(repository);
  }
}
