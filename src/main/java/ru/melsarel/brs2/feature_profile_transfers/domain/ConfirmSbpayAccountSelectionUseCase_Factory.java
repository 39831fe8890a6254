/*
 * Builds ConfirmSbpayAccountSelectionUseCase objects for Dagger. It holds a provider of
 * TransfersRepository, and on each get() it resolves that provider and passes the result through
 * newInstance. The static create overloads are the entry points that wire the provider in.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmSbpayAccountSelectionUseCase_Factory implements Factory<ConfirmSbpayAccountSelectionUseCase> {
  private final Provider<TransfersRepository> repositoryProvider;

  public ConfirmSbpayAccountSelectionUseCase_Factory(Provider<TransfersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmSbpayAccountSelectionUseCase get() {
    // Asks the provider for a repository on every call and returns a new use case each time,
    // because this class keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmSbpayAccountSelectionUseCase_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider) {
    return new ConfirmSbpayAccountSelectionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmSbpayAccountSelectionUseCase_Factory create(
      Provider<TransfersRepository> repositoryProvider) {
    return new ConfirmSbpayAccountSelectionUseCase_Factory(repositoryProvider);
  }

  public static ConfirmSbpayAccountSelectionUseCase newInstance(
      TransfersRepository repository) {
    return new ConfirmSbpayAccountSelectionUseCase(repository);
  }
}
