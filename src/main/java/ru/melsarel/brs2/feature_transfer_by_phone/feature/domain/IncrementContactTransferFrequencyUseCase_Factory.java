/*
 * Produces IncrementContactTransferFrequencyUseCase instances. Each time get runs, it reads a
 * TransferByPhoneRepository from the stored provider and passes it through newInstance to the
 * constructor.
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
public final class IncrementContactTransferFrequencyUseCase_Factory implements Factory<IncrementContactTransferFrequencyUseCase> {
  private final Provider<TransferByPhoneRepository> repositoryProvider;

  public IncrementContactTransferFrequencyUseCase_Factory(
      Provider<TransferByPhoneRepository> repositoryProvider) {
    // No null check is made here, so a null provider only shows up later, as a
    // NullPointerException inside get.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncrementContactTransferFrequencyUseCase get() {
    // Each call builds a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static IncrementContactTransferFrequencyUseCase_Factory create(
      javax.inject.Provider<TransferByPhoneRepository> repositoryProvider) {
    // Converts a javax.inject provider before storing it. The other overload stores a Dagger
    // provider as it is.
    return new IncrementContactTransferFrequencyUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static IncrementContactTransferFrequencyUseCase_Factory create(
      Provider<TransferByPhoneRepository> repositoryProvider) {
    return new IncrementContactTransferFrequencyUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that hold the repository itself.
   */
  public static IncrementContactTransferFrequencyUseCase newInstance(
      TransferByPhoneRepository repository) {
    return new IncrementContactTransferFrequencyUseCase(repository);
  }
}
