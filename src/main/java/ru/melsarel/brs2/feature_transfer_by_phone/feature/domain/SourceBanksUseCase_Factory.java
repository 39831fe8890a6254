/*
 * Provides SourceBanksUseCase objects, each built from a TransferByPhoneRepository obtained
 * through the stored provider. SelectBankViewModel takes such a use case as its only constructor
 * argument.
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
public final class SourceBanksUseCase_Factory implements Factory<SourceBanksUseCase> {
  private final Provider<TransferByPhoneRepository> repositoryProvider;

  public SourceBanksUseCase_Factory(Provider<TransferByPhoneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SourceBanksUseCase get() {
    // Resolves the repository at call time, so every get returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static SourceBanksUseCase_Factory create(
      javax.inject.Provider<TransferByPhoneRepository> repositoryProvider) {
    // javax.inject variant, which wraps the provider with Providers.asDaggerProvider before
    // constructing the factory.
    return new SourceBanksUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SourceBanksUseCase_Factory create(
      Provider<TransferByPhoneRepository> repositoryProvider) {
    return new SourceBanksUseCase_Factory(repositoryProvider);
  }

  public static SourceBanksUseCase newInstance(TransferByPhoneRepository repository) {
    return new SourceBanksUseCase(repository);
  }
}
