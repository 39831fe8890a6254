/*
 * Supplies TargetBanksUseCase objects built from a TransferByPhoneRepository read from the stored
 * provider. TransferByPhoneViewModel receives one of these as its second constructor argument.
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
public final class TargetBanksUseCase_Factory implements Factory<TargetBanksUseCase> {
  private final Provider<TransferByPhoneRepository> repositoryProvider;

  public TargetBanksUseCase_Factory(Provider<TransferByPhoneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TargetBanksUseCase get() {
    // Asks the provider for a repository on every call and wraps it in a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static TargetBanksUseCase_Factory create(
      javax.inject.Provider<TransferByPhoneRepository> repositoryProvider) {
    return new TargetBanksUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TargetBanksUseCase_Factory create(
      Provider<TransferByPhoneRepository> repositoryProvider) {
    // Overload for Dagger providers, which are stored as given without conversion.
    return new TargetBanksUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case straight from an existing repository, without any provider.
   */
  public static TargetBanksUseCase newInstance(TransferByPhoneRepository repository) {
    return new TargetBanksUseCase(repository);
  }
}
